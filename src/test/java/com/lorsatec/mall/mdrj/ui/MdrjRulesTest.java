/*
 * Checks the rules the MDRJ screens rest on: an empty form flags each required row and sends
 * nothing, insurance kinds round-trip as one comma-joined string, the customer picture list stops
 * at 15 with the add tile last, pull-up appends the next page while pull-down restarts at page 1,
 * and screens destroyed before their server answers arrive do not break. It reuses the MdrjScreens
 * helpers and the customerIntent and tap helpers of MdrjJobsTest, and reaches private listeners
 * and fields by reflection where the screens offer no other hook.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.stubs.server.MdrjBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the MDRJ jobs rest on: validation, the insurance-kind string, the picture cap and
 * add tile, paging.
 */
@RunWith(RobolectricTestRunner.class)
public class MdrjRulesTest extends MdrjScreens {

    @Test
    public void everyEmptyRowShowsItsError() throws Exception {
        MDRJLoanActivity loan = start(MDRJLoanActivity.class, null);
        // Only row 2 is filled, so after the click each other row carries an error and row 2 has
        // none.
        editRow(loan, R.id.loanActivity_condition2, "120000");
        click(loan, R.id.loanActivity_loan);
        TextView[] rows = {loan.loanActivity_text1, loan.loanActivity_text3, loan.loanActivity_text4,
                loan.loanActivity_text5, loan.loanActivity_text6, loan.loanActivity_text7, loan.loanActivity_text8};
        for (TextView row : rows) {
            assertNotNull(row.getError());
        }
        assertNull(loan.loanActivity_text2.getError());

        MDRJInsuranceActivity ins = start(MDRJInsuranceActivity.class, null);
        click(ins, R.id.mdrjinsuranceActivity_insurance);
        TextView[] insRows = {ins.mdrjinsuranceActivity_text1, ins.mdrjinsuranceActivity_text2, ins.mdrjinsuranceActivity_text3,
                ins.mdrjinsuranceActivity_text4, ins.mdrjinsuranceActivity_text5, ins.mdrjinsuranceActivity_text6,
                ins.mdrjinsuranceActivity_text7, ins.mdrjinsuranceActivity_text8};
        for (TextView row : insRows) {
            assertNotNull(row.getError());
        }
        // settle lets any call finish before the server is asked, so the empty lists show neither
        // form was sent.
        settle();
        assertTrue(api.getMyApply(signed("type", "0", "pageIndex", "1")).execute().body().getResult().isEmpty());
        assertTrue(api.getMyApplyInsurance(signed("type", "1", "pageIndex", "1")).execute().body().getResult().isEmpty());
    }

    /**
     * The twelve kind boxes in display order, index i holding insurance_(i+1).
     */
    private static CheckBox[] boxes(MDRJLoanEditActivity edit) {
        return new CheckBox[]{edit.insurance_1, edit.insurance_2, edit.insurance_3, edit.insurance_4, edit.insurance_5,
                edit.insurance_6, edit.insurance_7, edit.insurance_8, edit.insurance_9, edit.insurance_10,
                edit.insurance_11, edit.insurance_12};
    }

    /**
     * Opens the edit screen in insurance-kind mode with content as the preselected kinds.
     */
    private MDRJLoanEditActivity kinds(String content) {
        return start(MDRJLoanEditActivity.class, new android.content.Intent().putExtra("type", 3)
                .putExtra("content", content).putExtra("edittype", MDRJLoanEditActivity.EDITTYPE_SELECT_INSURANCE));
    }

    @Test
    public void insuranceKindsGoOutAndComeBackAsOneString() {
        MDRJLoanEditActivity edit = kinds("");
        for (CheckBox box : boxes(edit)) {
            assertFalse(box.isChecked());
            // A label must be non-empty and free of commas, or joining and splitting on commas
            // would not round-trip.
            assertFalse(box.getText().toString().isEmpty() || box.getText().toString().contains(","));
            box.performClick();
        }
        click(edit, R.id.mdrjloanedit_confirm);
        String all = org.robolectric.Shadows.shadowOf(edit).getResultIntent().getStringExtra("content");
        // All twelve labels joined split back into 12 parts.
        assertEquals(12, all.split(",").length);
        for (CheckBox box : boxes(kinds(all))) {
            assertTrue(box.isChecked());
        }
        // Preselecting the labels of boxes 2 and 12 checks exactly indices 1 and 11.
        CheckBox[] some = boxes(kinds(edit.insurance_2.getText() + "," + edit.insurance_12.getText()));
        for (int i = 0; i < 12; i++) {
            assertEquals(i == 1 || i == 11, some[i].isChecked());
        }
    }

    @Test
    public void atMostFifteenPicturesAndTheAddTileLast() {
        MDRJCustomerActivity customer = start(MDRJCustomerActivity.class, MdrjJobsTest.customerIntent(0, MDRJLoanActivity.ADD));
        // A new customer starts with only the add tile.
        assertEquals(1, customer.pictureList.size());
        // Closed by a touch outside or by back, the picker lights the screen again.
        MdrjJobsTest.tap(customer, 0);
        // Opening the picker dims the window to alpha 0.4, and dismissing it restores 1.
        assertEquals(0.4f, customer.getWindow().getAttributes().alpha, 0f);
        customer.selectPicturePopWindow.dismiss();
        assertEquals(1f, customer.getWindow().getAttributes().alpha, 0f);
        for (int n = 1; n <= 15; n++) {
            int last = customer.pictureList.size() - 1;
            assertTrue(customer.pictureList.get(last).isAdd());
            MdrjJobsTest.tap(customer, last);
            // dismissView closes the picker without a choice, and OnCropperBack then adds the
            // 20×20 bitmap as the next picture.
            customer.selectPicturePopWindow.dismissView();
            customer.OnCropperBack(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), ".jpg", "/p" + n + ".jpg");
        }
        // After 15 additions the list holds 15 pictures and no add tile, so at the cap the tile is
        // dropped instead of making a 16th entry.
        assertEquals(15, customer.pictureList.size());
        assertFalse(customer.pictureList.get(14).isAdd());
        // Removing one picture at the cap brings the add tile back at index 14, keeping 15
        // entries.
        MdrjJobsTest.tap(customer, 3);
        assertEquals(15, customer.pictureList.size());
        assertTrue(customer.pictureList.get(14).isAdd());
    }

    private static void pull(MDRJMyLoanActivity my, boolean down) throws Exception {
        // The pull-to-refresh view keeps its two-way listener in a private field; calling it
        // directly replaces the gesture, and settle waits for the page load it starts.
        Field f = com.handmark.pulltorefresh.library.PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<android.widget.ListView> listener =
                (com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<android.widget.ListView>) f.get(my.mdrjmyloanactivity_listview);
        if (down) {
            listener.onPullDownToRefresh(my.mdrjmyloanactivity_listview);
        } else {
            listener.onPullUpToRefresh(my.mdrjmyloanactivity_listview);
        }
        settle();
    }

    @Test
    public void pullUpAppendsTheNextPagePullDownStartsAgain() throws Exception {
        int customer = seedCustomer("李四", "13900139000", 0);
        // PAGE_SIZE + 2 loans leave exactly 2 for page 2; the literal 12 and the names 车12 and 车1
        // below assume PAGE_SIZE is 10.
        for (int i = 1; i <= MdrjBackend.PAGE_SIZE + 2; i++) {
            seedLoan(customer, "车" + i);
        }
        MDRJMyLoanActivity my = start(MDRJMyLoanActivity.class, null);
        settle();
        assertEquals(MdrjBackend.PAGE_SIZE, my.myLoanData.size());
        // Newest first, so page 1 opens with 车12.
        assertEquals("车12", my.myLoanData.get(0).getCarInfo());
        pull(my, false);
        assertEquals(12, my.myLoanData.size());
        assertEquals("车1", my.myLoanData.get(11).getCarInfo());
        // Pull-up appended page 2, ending with the oldest, 车1, and pageIndex became 2.
        assertEquals(2, my.pageIndex);
        // A further pull-up finds no third page and leaves both the list and pageIndex unchanged.
        pull(my, false);
        assertEquals(12, my.myLoanData.size());
        assertEquals(2, my.pageIndex);
        seedLoan(customer, "车13");
        // Pull-down reloads page 1, replacing the list with the newest PAGE_SIZE loans led by 车13,
        // and sets pageIndex back to 1.
        pull(my, true);
        assertEquals(MdrjBackend.PAGE_SIZE, my.myLoanData.size());
        assertEquals("车13", my.myLoanData.get(0).getCarInfo());
        assertEquals(1, my.pageIndex);
    }

    /**
     * Unlike start, the controller is returned and not recorded, so the test drives pause, stop
     * and destroy itself.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The server answers that path only once the gate opens. */
    private void late(String path, CountDownLatch gate, String answer) {
        // The handler blocks until the gate opens or 10 seconds pass, holding the answer back
        // while the screens close.
        server.route(path, r -> {
            gate.await(10, TimeUnit.SECONDS);
            return answer;
        });
    }

    @Test
    public void screensClosedBeforeTheirAnswerOrKeyboardIgnoreThem() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        late("/api.asmx/getMyApply", gate, "{\"code\":200,\"result\":[],\"index\":1}");
        late("/api.asmx/getCustomerInfo", gate, "{\"code\":200,\"result\":{\"name\":\"甲\",\"mobile\":\"13800138000\",\"storeId\":7,\"imgData\":[]}}");
        late("/api.asmx/submitCustomerInfo", gate, "{\"code\":200,\"result\":8}");
        // The first four screens are open when the held answers are due; the fifth sends its
        // submission only on confirm below.
        ActivityController<?>[] screens = {
                open(MDRJLoanEditActivity.class, new Intent().putExtra("content", "1").putExtra("edittype", MDRJLoanEditActivity.EDITTYPE_EDIT)),
                open(MDRJMyLoanActivity.class, null),
                open(MDRJMyInsuranceActivity.class, null),
                open(MDRJCustomerActivity.class, MdrjJobsTest.customerIntent(7, MDRJLoanActivity.ADD)),
                open(MDRJCustomerActivity.class, MdrjJobsTest.customerIntent(0, MDRJLoanActivity.ADD))};
        MDRJCustomerActivity upload = (MDRJCustomerActivity) screens[4].get();
        upload.mdrjcustomer_name.setText("乙");
        upload.mdrjcustomer_mobile.setText("13800138001");
        // The new customer's submission is sent now; its answer, id 8, waits at the gate.
        click(upload, R.id.mdrjcustomer_confirm);
        // Every screen is destroyed before any held answer is let through.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        gate.countDown();
        // idleFor advances the main looper 300 ms so delayed posts run, and settle then waits for
        // the released calls to be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        // The upload screen still sets its result intent with the name, though it was destroyed
        // before the answer came.
        assertEquals("乙", shadowOf(upload).getResultIntent().getStringExtra("name"));
    }
}

/*
 * Drives the car-loan, insurance, one-field edit and customer screens end to end under
 * Robolectric, checking both the widgets and what the backend registered in MdrjScreens returns
 * through api. Each test starts real activities with start and fills rows through editRow and
 * customer. A child screen's result travels back because opened captures the started-for-result
 * request and giveBack replays the child's result code and intent into the parent, so a row only
 * shows its value after that hand-back. Server calls finish off the main looper, so waitToast,
 * settle or Async.until must run before asserting on their outcome.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJLoan;
import com.lorsatec.mall.mdrj.model.MDRJPicture;
import com.lorsatec.testsupport.Async;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the car-loan and car-insurance screens, each through the real screens and the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MdrjJobsTest extends MdrjScreens {

    @Test
    public void applyForACarLoan() throws Exception {
        // A null intent opens the loan screen for a new application, the same state the apply
        // button gives in myLoansOpenOneOrStartANewOne, where the intent carries no uitype.
        MDRJLoanActivity loan = start(MDRJLoanActivity.class, null);
        editRow(loan, R.id.loanActivity_condition1, "大众朗逸");
        editRow(loan, R.id.loanActivity_condition2, "120000");
        editRow(loan, R.id.loanActivity_condition3, "新车");
        editRow(loan, R.id.loanActivity_condition4, "80000");
        editRow(loan, R.id.loanActivity_condition5, "35");
        editRow(loan, R.id.loanActivity_condition7, "3年");
        editRow(loan, R.id.loanActivity_condition8, "上海");
        // The customer row goes through MDRJCustomerActivity, which creates the customer on the
        // server; its name only reaches text6 after giveBack.
        customer(loan, R.id.loanActivity_condition6, "张三", "13800138000");
        assertEquals("张三", loan.loanActivity_text6.getText().toString());

        // The submission answers asynchronously, so waitToast polls until a toast exists rather
        // than reading it at once.
        click(loan, R.id.loanActivity_loan);
        assertEquals("申请成功", waitToast());
        // Reads the application back with the same signed params the app sends; get(0) suffices
        // because each test gets a fresh server holding only this one loan.
        MDRJLoan kept = api.getMyApply(signed("type", "0", "pageIndex", "1")).execute().body().getResult().get(0);
        assertEquals("大众朗逸", kept.getCarInfo());
        assertEquals("120000", kept.getInvoicePrice());
        assertEquals("新车", kept.getCarType());
        assertEquals("80000", kept.getLoanMoney());
        assertEquals("35", kept.getApplyAge());
        assertEquals("3年", kept.getRepaymentPeriod());
        assertEquals("上海", kept.getCity());
        // The customer picked on row 6 comes back from the server as the store name.
        assertEquals("张三", kept.getStoreName());

        // A refusal shows the server's desc.
        ShadowToast.reset();
        // Resetting first keeps waitToast from returning the earlier success toast; a tag of 99 on
        // text6, an id no customer on this fresh server has, makes the server refuse and the
        // screen shows its message.
        loan.loanActivity_text6.setTag(99);
        click(loan, R.id.loanActivity_loan);
        assertEquals("客户不存在", waitToast());
    }

    @Test
    public void myLoansOpenOneOrStartANewOne() throws Exception {
        // Seeded straight through the API with no pictures, so the list has two loans before the
        // screen opens.
        int customer = seedCustomer("李四", "13900139000", 0);
        seedLoan(customer, "车1");
        seedLoan(customer, "车2");
        MDRJMyLoanActivity my = start(MDRJMyLoanActivity.class, null);
        // settle waits for the list request and its handling, so myLoanData is filled before the
        // size check.
        settle();
        assertEquals(2, my.myLoanData.size());

        // A click at position 0 starts nothing, while position 1 opens a loan showing 车2, so the
        // later seeded loan is listed first.
        my.mdrjmyloanactivity_listview.getRefreshableView().performItemClick(null, 0, 0);
        assertNull(shadowOf(my).getNextStartedActivity());
        my.mdrjmyloanactivity_listview.getRefreshableView().performItemClick(null, 1, 0);
        Intent opened = shadowOf(my).getNextStartedActivity();
        assertEquals(MDRJLoanActivity.SEE, opened.getStringExtra("uitype"));
        // The captured intent is started as a new activity: in SEE mode rows are disabled, the
        // status is shown, and the main button is relabelled and only finishes the screen.
        MDRJLoanActivity see = start(MDRJLoanActivity.class, opened);
        assertEquals("车2", see.loanActivity_text1.getText().toString());
        assertEquals("李四", see.loanActivity_text6.getText().toString());
        assertEquals("待审核", see.loanActivity_statusName.getText().toString());
        assertEquals("关闭", see.loanActivity_applyText.getText().toString());
        assertFalse(see.loanActivity_condition1.isEnabled());
        click(see, R.id.loanActivity_loan);
        assertTrue(see.isFinishing());

        // The apply button opens the loan screen with no uitype, the same as the null intent used
        // in applyForACarLoan.
        click(my, R.id.mdrjmyloanactivity_apply);
        Intent apply = shadowOf(my).getNextStartedActivity();
        assertEquals(MDRJLoanActivity.class.getName(), apply.getComponent().getClassName());
        assertFalse(apply.hasExtra("uitype"));
    }

    @Test
    public void applyForCarInsuranceThenSeeItInMyInsurances() throws Exception {
        MDRJInsuranceActivity ins = start(MDRJInsuranceActivity.class, null);
        editRow(ins, R.id.mdrjinsuranceActivity_condition1, "新车");
        editRow(ins, R.id.mdrjinsuranceActivity_condition2, "150000");
        editRow(ins, R.id.mdrjinsuranceActivity_condition4, "王五");
        editRow(ins, R.id.mdrjinsuranceActivity_condition5, "无");
        editRow(ins, R.id.mdrjinsuranceActivity_condition7, "北京");
        // One-slot array through which opened hands back the captured request needed by the later
        // giveBack.
        IntentForResult[] request = new IntentForResult[1];
        click(ins, R.id.mdrjinsuranceActivity_condition3);
        // Row 3 opens the edit screen in its insurance-kind mode, the one where the checkbox
        // scroll view is visible.
        MDRJLoanEditActivity kinds = opened(ins, MDRJLoanEditActivity.class, request);
        assertEquals(View.VISIBLE, kinds.mdrjloanedit_scrollview.getVisibility());
        kinds.insurance_1.performClick();
        kinds.insurance_10.performClick();
        click(kinds, R.id.mdrjloanedit_confirm);
        giveBack(ins, request[0], kinds);
        // The kinds come back as the checked boxes' labels joined by a comma in box order, so
        // boxes 1 and 10 give label1,label10.
        String chosen = kinds.insurance_1.getText() + "," + kinds.insurance_10.getText();
        assertEquals(chosen, ins.mdrjinsuranceActivity_text3.getText().toString());
        click(ins, R.id.mdrjinsuranceActivity_condition6);
        // Row 6 reuses the same edit screen in its yes/no mode; request[0] is overwritten with
        // this new request.
        MDRJLoanEditActivity yesNo = opened(ins, MDRJLoanEditActivity.class, request);
        assertEquals(View.VISIBLE, yesNo.mdrjloanedit_3.getVisibility());
        yesNo.mdrjloanedit_yes.performClick();
        click(yesNo, R.id.mdrjloanedit_confirm);
        giveBack(ins, request[0], yesNo);
        assertEquals("是", ins.mdrjinsuranceActivity_text6.getText().toString());
        customer(ins, R.id.mdrjinsuranceActivity_condition8, "王五", "13700137000");
        click(ins, R.id.mdrjinsuranceActivity_insurance);
        assertEquals("申请成功", waitToast());

        MDRJMyInsuranceActivity my = start(MDRJMyInsuranceActivity.class, null);
        settle();
        assertEquals(1, my.myInsuranceData.size());
        // Position 1 again selects the first entry, here the only insurance.
        my.mdrjmyloanactivity_listview.getRefreshableView().performItemClick(null, 1, 0);
        MDRJInsuranceActivity see = start(MDRJInsuranceActivity.class, shadowOf(my).getNextStartedActivity());
        assertEquals("新车", see.mdrjinsuranceActivity_text1.getText().toString());
        assertEquals(chosen, see.mdrjinsuranceActivity_text3.getText().toString());
        assertEquals("是", see.mdrjinsuranceActivity_text6.getText().toString());
        assertEquals("王五", see.mdrjinsuranceActivity_text8.getText().toString());
        assertFalse(see.mdrjinsuranceActivity_condition3.isEnabled());
        // Its customer row still opens the customer, read-only.
        click(see, R.id.mdrjinsuranceActivity_condition8);
        // Even in SEE mode the customer row starts the customer screen for a result, passing
        // uitype SEE and type 1.
        Intent customer = shadowOf(see).getNextStartedActivityForResult().intent;
        assertEquals(MDRJLoanActivity.SEE, customer.getStringExtra("uitype"));
        assertEquals(1, customer.getIntExtra("type", -1));
    }

    /**
     * Builds what the edit screen reads: type is echoed back in the result, title labels the
     * screen, content is the starting value, edittype picks the mode, and uitype SEE makes it
     * read-only.
     */
    private Intent edit(String editType, String content, String uiType) {
        Intent intent = new Intent().putExtra("type", 4).putExtra("title", "贷款金额").putExtra("content", content)
                .putExtra("edittype", editType).putExtra("uitype", uiType);
        return intent;
    }

    @Test
    public void editOneFieldInEachMode() {
        // EDITTYPE_EDIT shows the free-text area mdrjloanedit_1, prefilled with content.
        MDRJLoanEditActivity text = start(MDRJLoanEditActivity.class, edit(MDRJLoanEditActivity.EDITTYPE_EDIT, "1", null));
        assertEquals("贷款金额", text.mdrjloanedit_title.getText().toString());
        assertEquals(View.VISIBLE, text.mdrjloanedit_1.getVisibility());
        assertEquals("1", text.mdrjloanedit_content.getText().toString());
        text.mdrjloanedit_content.setText("90000");
        click(text, R.id.mdrjloanedit_confirm);
        // Confirming returns RESULT_OK with the same type 4 and the typed text.
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        assertEquals(4, shadowOf(text).getResultIntent().getIntExtra("type", 0));
        assertEquals("90000", shadowOf(text).getResultIntent().getStringExtra("content"));

        // In yes/no mode content 1 checks yes; choosing no unchecks yes and the result content
        // becomes 0.
        MDRJLoanEditActivity yesNo = start(MDRJLoanEditActivity.class, edit(MDRJLoanEditActivity.EDITTYPE_SELECT_EFFECTIVE, "1", null));
        assertTrue(yesNo.mdrjloanedit_yes.isChecked());
        assertFalse(yesNo.mdrjloanedit_no.isChecked());
        yesNo.mdrjloanedit_no.performClick();
        assertFalse(yesNo.mdrjloanedit_yes.isChecked());
        click(yesNo, R.id.mdrjloanedit_confirm);
        assertEquals("0", shadowOf(yesNo).getResultIntent().getStringExtra("content"));

        // With uitype SEE, confirm only finishes, leaving RESULT_CANCELED and no result intent.
        MDRJLoanEditActivity see = start(MDRJLoanEditActivity.class, edit(MDRJLoanEditActivity.EDITTYPE_EDIT, "1", MDRJLoanActivity.SEE));
        click(see, R.id.mdrjloanedit_confirm);
        assertTrue(see.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(see).getResultCode());
        assertNull(shadowOf(see).getResultIntent());
    }

    /**
     * storeid picks the customer to load, 0 giving an empty new customer, and uiType ADD or SEE
     * makes the screen editable or read-only.
     */
    static Intent customerIntent(int storeId, String uiType) {
        return new Intent().putExtra("storeid", storeId).putExtra("uitype", uiType).putExtra("type", 0);
    }

    /** Taps the tile at index i of the picture grid. */
    static void tap(MDRJCustomerActivity customer, int i) {
        // getView with a null convertView builds a fresh tile for index i, so the tap does not
        // depend on the grid having laid out its children.
        customer.pictureAdapter.getView(i, null, customer.mdrjcustomer4).findViewById(R.id.mdrjcustomer_item_pic).performClick();
    }

    /** Taps the add tile, chooses the camera, and has the camera take a w×h photo. */
    private View takePhoto(MDRJCustomerActivity customer, int w, int h) throws Exception {
        // The add tile sits last in pictureList, so its index is size - 1.
        tap(customer, customer.pictureList.size() - 1);
        assertTrue(customer.selectPicturePopWindow.isShowing());
        customer.selectPicturePopWindow.getContentView().findViewById(R.id.selectpic_camera).performClick();
        IntentForResult camera = shadowOf(customer).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names its output file in EXTRA_OUTPUT; the test writes a real w×h JPEG
        // there and then replays RESULT_OK as the camera's answer.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        shadowOf(customer).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // CropperView keeps its overlay in the private field view; reading it reflectively lets
        // the test press the cropper buttons, and a non-null parent shows the overlay is attached.
        Field view = CropperView.class.getDeclaredField("view");
        view.setAccessible(true);
        View cropper = (View) view.get(customer.cropperView);
        assertTrue(cropper.getParent() != null);
        return cropper;
    }

    @Test
    public void customerDataWithPictures() throws Exception {
        // Two seeded pictures plus the add tile give the three entries checked below.
        int id = seedCustomer("赵六", "13600136000", 2);
        // External storage is marked mounted before the screen starts, the state the photo steps
        // below run under.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MDRJCustomerActivity customer = start(MDRJCustomerActivity.class, customerIntent(id, MDRJLoanActivity.ADD));
        settle();
        assertEquals("赵六", customer.mdrjcustomer_name.getText().toString());
        assertEquals("13600136000", customer.mdrjcustomer_mobile.getText().toString());
        List<MDRJPicture> pictures = customer.pictureList;
        assertEquals(3, pictures.size());
        // Pictures loaded from the server are URLs under the server's /files/ path.
        assertTrue(pictures.get(0).getImagePath().startsWith(server.url() + "/files/"));
        assertTrue(pictures.get(2).isAdd());

        // A 5-digit mobile fails validation on confirm, and only a toast is shown.
        customer.mdrjcustomer_mobile.setText("12345");
        click(customer, R.id.mdrjcustomer_confirm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The clear button at the field's right end empties it.
        customer.mdrjcustomer_mobile.requestFocus();
        idle();
        // Idling first lets focus handling run; an ACTION_UP 2 px from the right edge then lands
        // on the clear icon of the focused field.
        int x = customer.mdrjcustomer_mobile.getWidth() - 2;
        customer.mdrjcustomer_mobile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("", customer.mdrjcustomer_mobile.getText().toString());
        customer.mdrjcustomer_mobile.setText("13600136001");

        // A 600×400 photo is rotated and confirmed: the overlay detaches, the crop is 200×200, and
        // it goes in before the add tile, giving 4 entries.
        View cropper = takePhoto(customer, 600, 400);
        cropper.findViewById(R.id.btnRotate).performClick();
        cropper.findViewById(R.id.btnSure).performClick();
        assertTrue(cropper.getParent() == null);
        assertEquals(4, pictures.size());
        Bitmap cropped = pictures.get(2).getBitmap();
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertTrue(pictures.get(3).isAdd());
        // Cancelling the cropper adds nothing, so the count stays at 4.
        takePhoto(customer, 100, 100).findViewById(R.id.btnCancel).performClick();
        assertEquals(4, pictures.size());
        // In ADD mode tapping a picture tile removes it, 4 becoming 3.
        tap(customer, 0);
        assertEquals(3, pictures.size());

        // Confirm uploads asynchronously and finishes once the server answers, returning the same
        // storeid and the name.
        click(customer, R.id.mdrjcustomer_confirm);
        Async.until(customer::isFinishing);
        assertEquals(id, shadowOf(customer).getResultIntent().getIntExtra("storeid", 0));
        assertEquals("赵六", shadowOf(customer).getResultIntent().getStringExtra("name"));

        // Reopened in SEE mode the saved mobile and the 3 entries show; fields are disabled, a tap
        // neither removes a tile nor builds the picker, and confirm only finishes.
        MDRJCustomerActivity see = start(MDRJCustomerActivity.class, customerIntent(id, MDRJLoanActivity.SEE));
        settle();
        assertEquals("13600136001", see.mdrjcustomer_mobile.getText().toString());
        assertEquals(3, see.pictureList.size());
        assertFalse(see.mdrjcustomer_name.isEnabled());
        tap(see, 0);
        assertEquals(3, see.pictureList.size());
        assertNull(see.selectPicturePopWindow);
        click(see, R.id.mdrjcustomer_confirm);
        assertTrue(see.isFinishing());
    }
}

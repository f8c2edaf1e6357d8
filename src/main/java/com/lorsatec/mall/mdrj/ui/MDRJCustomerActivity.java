/*
 * Collects or shows a customer's name, mobile number and up to fifteen pictures for a store, and,
 * unless in view mode, uploads them as a signed multipart request. onCreate binds the views,
 * registers on the EventBus and sets up the picture grid in initView. It then loads existing data
 * with getCustomerInfo when a store id is passed. A grid tap arrives as MDRJPopSelectWinEvent and
 * either opens the picker popup or deletes a picture. MDRJSelectPicEvent starts the gallery or
 * camera, whose image is decoded, cropped by CropperView and returned through OnCropperBack.
 * confirm validates the fields and calls uploadCustomer, which on success hands the store id and
 * name back to the caller.
 */
package com.lorsatec.mall.mdrj.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.mdrj.MDRJApiService;
import com.lorsatec.mall.mdrj.MDRJRetrofitClient;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJGetCustomer;
import com.lorsatec.mall.mdrj.model.MDRJPicture;
import com.lorsatec.mall.mdrj.model.MDRJPopSelectWinEvent;
import com.lorsatec.mall.mdrj.model.MDRJSelectPicEvent;
import com.lorsatec.mall.mdrj.model.MDRJSubmitCustomer;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.lorsatec.partnermall.utils.SystemTools;
import com.lorsatec.partnermall.utils.ToastUtils;
import com.lorsatec.partnermall.utils.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 客户资料  录入 查看
 */
public class MDRJCustomerActivity extends BaseActivity implements View.OnClickListener, CropperView.OnCropperBackListener {
    /**
     * Fields annotated with Bind are filled by the generated view binder during ButterKnife.bind
     * and set back to null by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.mdrjcustomer_back)
    TextView mdrjcustomer_back;
    @Bind(R.id.mdrjcustomer_toolbar)
    Toolbar mdrjcustomer_toolbar;
    @Bind(R.id.mdrjcustomer_title)
    TextView mdrjcustomer_title;
    //客户姓名
    @Bind(R.id.mdrjcustomer_name)
    EditText mdrjcustomer_name;
    //手机号码
    @Bind(R.id.mdrjcustomer_mobile)
    EditText mdrjcustomer_mobile;
    //确定按钮
    @Bind(R.id.mdrjcustomer_confirm)
    TextView mdrjcustomer_confirm;
    @Bind(R.id.mdrjcustomer4)
    GridView mdrjcustomer4;
    //查看或新增  ADD  SEE
    String ui_Type = "add";
    //店面编号
    int storeId = 0;
    /**
     * Shared by the load and the upload. Whichever runs first creates it, each callback dismisses
     * it, and onDestroy nulls it so that late callbacks skip it.
     */
    ProgressDialog progressDialog;
    /**
     * Backing list of the picture grid. In add mode it ends with one add tile (isAdd true) while
     * the list holds fewer than maxPicture entries; loaded URL pictures and cropped local pictures
     * come before that tile.
     */
    List<MDRJPicture> pictureList;
    MDRJPictureAdapter pictureAdapter;
    /**
     * The add tile the user tapped, saved in onEventPopSelectWin. OnCropperBack fills this entry
     * in place with the cropped bitmap.
     */
    MDRJPicture currentPicture;
    CropperView cropperView;
    /**
     * Output file chosen by getPhotoByCamera and read back in onActivityResult once the camera
     * returns.
     */
    String imagePath;
    /**
     * Taken from the "type" intent extra and only forwarded with the upload.
     */
    int type = 0;

    /**
     * Cap on grid entries; once it is reached, no add tile is kept. With 14 pictures plus the add
     * tile, cropping a fifteenth turns that tile into a picture, the size becomes 15, and no new
     * add tile is appended.
     */
    int maxPicture = 15;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrjcustomer);
        ButterKnife.bind(this);
        // Registering is what lets the two Subscribe handlers below receive picker events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // initView must run before getCustomerInfo, because the load callback adds to pictureList
        // and notifies pictureAdapter, both created there.
        initView();
        getCustomerInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound view; the load callback checks mdrjcustomer_name for null to drop
        // answers that arrive after this point.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (selectPicturePopWindow != null) {
            selectPicturePopWindow.dismissView();
            selectPicturePopWindow = null;
        }
        if (cropperView != null) {
            // Dropping the listener reference keeps the cropper from calling back into a destroyed
            // screen.
            cropperView.onCropperBackListener = null;
            cropperView = null;
        }
    }

    @Override
    protected void initView() {
        // Without the "uitype" extra the field keeps its initial value "add".
        if (getIntent().hasExtra("uitype")) {
            ui_Type = getIntent().getStringExtra("uitype");

        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        // View mode locks both text fields; any other value leaves them editable.
        if (ui_Type.equals(MDRJLoanActivity.SEE)) {
            mdrjcustomer_name.setEnabled(false);
            mdrjcustomer_mobile.setEnabled(false);
        } else {
            mdrjcustomer_name.setEnabled(true);
            mdrjcustomer_mobile.setEnabled(true);
        }
        mdrjcustomer_toolbar.setBackgroundColor(SystemTools.obtainColor(BaseApplication.single.obtainMainColor()));
        mdrjcustomer_title.setText("客户资料");
        mdrjcustomer_back.setBackgroundResource(R.drawable.main_title_left_back);
        mdrjcustomer_confirm.setOnClickListener(this);
        //图片列表
        pictureList = new ArrayList<MDRJPicture>();
        // Only add mode gets the trailing add tile, so in view mode the grid shows just the loaded
        // pictures.
        if (ui_Type.equals(MDRJLoanActivity.ADD)) {
            MDRJPicture addPicture = new MDRJPicture();
            addPicture.setAdd(true);
            pictureList.add(addPicture);
        }
        pictureAdapter = new MDRJPictureAdapter(this, pictureList);
        mdrjcustomer4.setAdapter(pictureAdapter);

    }

    /**
     * 获取客户资料信息
     */
    protected void getCustomerInfo() {
        // A missing or zero "storeid" extra means a new customer: nothing is requested and the
        // form starts empty.
        storeId = getIntent().getIntExtra("storeid", 0);
        if (storeId != 0) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage("正在请求数据");
            progressDialog.show();
            MDRJApiService mdrjApiService = MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);
            //拼接上传参数
            Map<String, String> params = new HashMap<>();
            String timestamp = String.valueOf(System.currentTimeMillis());
            String token = BaseApplication.getPhoneIMEI();
            params.put("timestamp", timestamp);
            params.put("token", token);
            params.put("storeId", String.valueOf(storeId));
            //签名参数
            String sign = BuyerSignUtil.getSign(params);
            params.put("sign", sign);
            Call<MDRJGetCustomer> call = mdrjApiService.getCustomerInfo(params);
            call.enqueue(new Callback<MDRJGetCustomer>() {
                @Override
                public void onResponse(Call<MDRJGetCustomer> call, Response<MDRJGetCustomer> response) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Views are unbound once the screen is destroyed; a late answer is dropped.
                    if (mdrjcustomer_name == null) {
                        return;
                    }
                    // A body whose result is null neither fills the form nor shows an error.
                    if (response != null && response.body() != null) {
                        if (response.body().getResult() != null) {
                            mdrjcustomer_name.setText(response.body().getResult().getName());
                            mdrjcustomer_mobile.setText(response.body().getResult().getMobile());
                            // The server's id replaces the one from the intent and is sent with a
                            // later upload.
                            storeId = response.body().getResult().getStoreId();
                            // Each URL is inserted at index 0, so the returned order is reversed
                            // and every loaded picture stays ahead of the add tile: URLs a, b give
                            // [b, a, add].
                            for (String url : response.body().getResult().getImgData()) {
                                MDRJPicture item = new MDRJPicture();
                                item.setAdd(false);
                                item.setBitmap(null);
                                item.setImageFormat("");
                                item.setImagePath(url);
                                item.setUrlPicture(true);
                                pictureList.add(0, item);
                            }
                            // With maxPicture or more returned pictures the trailing add tile is
                            // dropped. The isAdd check keeps a real picture from being removed in
                            // view mode, where the list has no add tile.
                            if (response.body().getResult().getImgData().size() >= maxPicture) {
                                int lastidx = pictureList.size() - 1;
                                MDRJPicture item = pictureList.get(lastidx);
                                if (item.isAdd()) {
                                    pictureList.remove(lastidx);
                                }
                            }
                            pictureAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showLongToast("请求失败，请重试");
                    }
                }

                @Override
                public void onFailure(Call<MDRJGetCustomer> call, Throwable t) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.showLongToast("请求失败");
                }
            });
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.mdrjcustomer_back)
    protected void back() {
        finish();
    }

    /**
     * 监听系统返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes without setResult, so the caller receives the default
        // cancelled result and nothing typed is kept.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mdrjcustomer_confirm) {//确定按钮
            confirm();
        }
    }

    /**
     * 确定
     */
    protected void confirm() {
        // In view mode the button only closes the screen.
        if (ui_Type.equals(MDRJLoanActivity.SEE)) {
            finish();
        } else {
            String name = mdrjcustomer_name.getText().toString();
            String mobile = mdrjcustomer_mobile.getText().toString();
            // The checks run in order and stop at the first failure, each showing its own toast.
            // Only input that passes all three is sent.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLongToast("请输入名称");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showLongToast("请输入手机号码");
                return;
            }
            if (!CommonUtil.isPhone(mobile)) {
                ToastUtils.showLongToast("请输入正确的手机号码");
                return;
            }
            uploadCustomer(name, mobile);
        }
    }

    /**
     * 确定 上传数据
     */
    protected void uploadCustomer(final String name, String mobile) {
        // params exists only to compute the signature; the same values are sent as text/plain
        // parts in requestBodyMap. The pictures are not among the signed values.
        Map<String, String> params = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = BaseApplication.getPhoneIMEI();
        params.put("timestamp", timestamp);
        params.put("token", token);
        params.put("name", name);
        params.put("mobile", mobile);
        // Still 0 for a new customer unless getCustomerInfo replaced it.
        params.put("storeId", String.valueOf(storeId));
        params.put("type", String.valueOf(type));
        //计算签名参数
        String sign = BuyerSignUtil.getSign(params);
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        requestBodyMap.put("timestamp", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        requestBodyMap.put("token", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), name);
        requestBodyMap.put("name", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), mobile);
        requestBodyMap.put("mobile", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(storeId));
        requestBodyMap.put("storeId", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
        requestBodyMap.put("type", requestBody);
        requestBody = RequestBody.create(MediaType.parse("text/plain"), sign);
        requestBodyMap.put("sign", requestBody);
        // Only entries that are not the add tile and hold a bitmap are sent, so pictures loaded by
        // URL, whose bitmap is null, are not uploaded again. idx numbers the sent pictures from 1.
        if (pictureList != null && pictureList.size() > 0) {
            int idx = 1;
            for (MDRJPicture item : pictureList) {
                if (!item.isAdd() && item.getBitmap() != null) {
                    requestBody = RequestBody.create(MediaType.parse("image/*"), (Util.bitmap2Bytes(item.getBitmap())));
                    // The key carries quoted filename text after "image": for idx 1 and path
                    // /a/b.jpg it reads image"; filename="1/a/b.jpg". The number also keeps keys
                    // distinct in the map when two pictures share a path.
                    requestBodyMap.put("image\"; filename=\"" + String.valueOf(idx) + item.getImagePath() + "\"", requestBody);
                    idx++;
                }
            }
        }
        MDRJApiService mdrjApiService = MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage("正在上传客户资料");
        progressDialog.show();
        Call<MDRJSubmitCustomer> call = mdrjApiService.submitCustomerInfo(requestBodyMap);
        call.enqueue(new Callback<MDRJSubmitCustomer>() {
            @Override
            public void onResponse(Call<MDRJSubmitCustomer> call, Response<MDRJSubmitCustomer> response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only a body with code 200 counts as success. The returned result goes back to
                // the caller as storeid, together with the name that was sent, on the launching
                // intent.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    Intent intent = getIntent();
                    intent.putExtra("storeid", response.body().getResult());
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showLongToast("请求失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<MDRJSubmitCustomer> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On a transport failure the toast shows the throwable's own message.
                ToastUtils.showLongToast(t.getMessage());
            }
        });

    }

    /**
     * Request codes for the gallery pick and the camera, matched in onActivityResult.
     */
    public static int REQUEST_SELECTLOCALPICTURE = 5005;
    public static int REQUEST_CAMERA = 5006;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with a result other than RESULT_OK, are ignored.
        if (requestCode == REQUEST_SELECTLOCALPICTURE && resultCode == RESULT_OK) {//直接调用系统相册选择图片
            selectPicture(data);
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {//相机回调处理
            // The camera path always uses ".jpg", matching the file name built in
            // getPhotoByCamera.
            String imageFormat = ".jpg";
            getPictureFromCamera(imagePath, imageFormat);
        }
    }

    /**
     * 相机回调处理
     *
     * @param imagePath
     */
    protected void getPictureFromCamera(String imagePath, String imageFormart) {
        // Decodes the file that the camera wrote to the path stored before launch; a null bitmap
        // only shows a toast.
        currentBitmap = Util.readBitmapByPath(imagePath);
        if (currentBitmap == null) {
            ToastUtils.showLongToast("未获取到图片!");
        } else {
            // The cropper is created once and reused; each init hands it the new bitmap, format
            // and path.
            if (cropperView == null) {
                cropperView = new CropperView(this, MDRJCustomerActivity.this);
            }
            cropperView.init(currentBitmap, imageFormart, imagePath);
        }
    }

    /**
     * 直接调用系统相册 拍照回调处理
     *
     * @param intent
     */
    protected void selectPicture2(Intent intent) {
        // Same decoding as selectPicture, but the bitmap goes straight to OnCropperBack instead of
        // through the cropper.
        if (intent != null) {
            String imageformat = null;
            String path = null;
            Uri uri = intent.getData();
            if (uri.toString().startsWith("content://")) {
                String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    int data_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int mime_type_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
                    cursor.moveToFirst();
                    path = cursor.getString(data_index);
                    imageformat = cursor.getString(mime_type_index);
                    cursor.close();
                    currentBitmap = Util.readBitmapByPath(path);
                }
                if (currentBitmap == null) {
                    ToastUtils.showLongToast("未获取到图片!");
                    return;
                }
            } else if (uri.toString().startsWith("file:///")) {
                //file:///storage/emulated/0/Pictures/ht20161012050350.jpg
                path = uri.toString().substring(8, uri.toString().length());
                if (path.lastIndexOf(".") >= 0) {
                    imageformat = path.substring(path.lastIndexOf("."));
                }
                currentBitmap = Util.readBitmapByPath(path);
                if (currentBitmap == null) {
                    ToastUtils.showLongToast("未获取到图片!");
                    return;
                }
            }
            OnCropperBack(currentBitmap, imageformat, path);
        }
    }


    Bitmap bitmap2;
    Bitmap bitmap3;
    Bitmap bitmap4;
    Bitmap bitmap5;

    String imageFormat2;
    String imageFormat3;
    String imageFormat4;
    String imageFormat5;

    String imagePath2;
    String imagePath3;
    String imagePath4;
    String imagePath5;
    /**
     * Bitmap decoded from the picked or captured file before cropping. OnCropperBack recycles it
     * and sets it to null.
     */
    Bitmap currentBitmap;
    int currentPic = 0;

    /**
     * 直接调用系统相册 拍照回调处理
     *
     * @param intent
     */
    protected void selectPicture(Intent intent) {
        if (intent != null) {
            String imageformat = null;
            String path = null;
            Uri uri = intent.getData();
            // For a content URI, the file path and MIME type come from the DATA and MIME_TYPE
            // columns of the first row. Here imageformat holds a MIME type such as image/jpeg
            // rather than an extension.
            if (uri.toString().startsWith("content://")) {
                String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    int data_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int mime_type_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
                    cursor.moveToFirst();
                    path = cursor.getString(data_index);
                    imageformat = cursor.getString(mime_type_index);
                    cursor.close();
                    currentBitmap = Util.readBitmapByPath(path);
                }
                if (currentBitmap == null) {
                    ToastUtils.showLongToast("未获取到图片!");
                    return;
                }
            } else if (uri.toString().startsWith("file:///")) {
                //file:///storage/emulated/0/Pictures/ht20161012050350.jpg
                path = uri.toString().substring(8, uri.toString().length());
                if (path.lastIndexOf(".") >= 0) {
                    imageformat = path.substring(path.lastIndexOf("."));
                }
                currentBitmap = Util.readBitmapByPath(path);
                if (currentBitmap == null) {
                    ToastUtils.showLongToast("未获取到图片!");
                    return;
                }
            }
            // The cropper reports its result back through OnCropperBack on this activity.
            if (cropperView == null) {
                cropperView = new CropperView(this, MDRJCustomerActivity.this);
            }
            cropperView.init(currentBitmap, imageformat, path);
        }
    }

    /**
     * 裁剪回调
     *
     * @param bitmap
     * @param imageFormat
     */
    @Override
    public void OnCropperBack(Bitmap bitmap, String imageFormat, String imagePath) {
        // A null bitmap changes nothing. Otherwise the add tile saved in currentPicture becomes a
        // local picture, and uploadCustomer later sends it because its bitmap is set.
        if (bitmap != null) {
            currentPicture.setBitmap(bitmap);
            currentPicture.setAdd(false);
            currentPicture.setImagePath(imagePath);
            currentPicture.setImageFormat(imageFormat);
            currentPicture.setUrlPicture(false);

            // A new add tile is appended only while the list, now counting the converted tile, is
            // below maxPicture.
            if (pictureList.size() < maxPicture) {
                MDRJPicture addPicture = new MDRJPicture();
                addPicture.setAdd(true);
                pictureList.add(addPicture);

            }
            pictureAdapter.notifyDataSetChanged();
            // Only the decoded source bitmap is recycled; the bitmap passed in is the one the grid
            // entry keeps.
            if (currentBitmap != null) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPicture(MDRJSelectPicEvent event) {
        // Type 1 opens the gallery and type 2 the camera; any other type does nothing.
        if (event.getType() == 1) {//本地相册
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_SELECTLOCALPICTURE);
        } else if (event.getType() == 2) {
            getPhotoByCamera();
        }
    }

    SelectPicturePopWindow selectPicturePopWindow;


    /**
     * 拍照
     */
    protected void getPhotoByCamera() {
        // 如果有SD卡则保存至SD卡的相应目录下，避免占用内存的存储空间
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 使用照相机拍照获取图片
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is "ht" plus a fourteen-digit local timestamp and ".jpg". It goes in a
            // lorsatec folder on external storage, which is created if absent. When storage is not
            // mounted, nothing is launched.
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            //系统当前时间
            String imageName = "ht" + sdf.format(date) + ".jpg";
            String path = Environment.getExternalStorageDirectory()
                    + "/lorsatec";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Kept in the field because onActivityResult does not read a path from the camera
            // result; it reads this field back instead.
            imagePath = path + "/" + imageName;
            File out = new File(imagePath);
            Uri uri = Uri.fromFile(out);
            // 保存到SD卡的照片目录
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("fileName", imageName);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }


    /**
     * 选择图片
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPopSelectWin(MDRJPopSelectWinEvent event) {
        // In view mode grid taps are ignored.
        if (!ui_Type.equals(MDRJLoanActivity.SEE)) {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            MDRJPicture model = event.getModel();
            // Tapping the add tile remembers it and opens the picker popup; tapping a picture
            // removes it from the list.
            if (model.isAdd()) {
                currentPicture = model;
                if (selectPicturePopWindow == null) {
                    selectPicturePopWindow = new SelectPicturePopWindow(this);
                }
                selectPicturePopWindow.init();
                selectPicturePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            } else {
                pictureList.remove(model);
                // After a removal an add tile is appended if the last entry is a picture. For
                // example, a full list of fifteen pictures regains its add tile when one is
                // deleted.
                int lastidx = pictureList.size() - 1;
                MDRJPicture item = pictureList.get(lastidx);
                if (!item.isAdd()) {
                    MDRJPicture addPicture = new MDRJPicture();
                    addPicture.setAdd(true);
                    pictureList.add(addPicture);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }
}

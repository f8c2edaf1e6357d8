/*
 * Shows picture thumbnails for a list of MDRJPicture models. An "add" entry shows a placeholder, a
 * URL entry is loaded through Fresco, and any other entry shows the bitmap already held on its
 * model. Each cell carries its model as a view tag, so a tap posts an MDRJPopSelectWinEvent with
 * that model on the default EventBus. For URL entries, a postprocessor writes a copy of the
 * decoded image back onto the same model, so the list is shared state between the adapter and the
 * image loader.
 */
package com.lorsatec.mall.mdrj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.model.MDRJPicture;
import com.lorsatec.mall.mdrj.model.MDRJPopSelectWinEvent;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.utils.ViewHolderUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 从手机中选出的图片适配器
 */
public class MDRJPictureAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<MDRJPicture> data;
    private LayoutInflater inflater;

    public MDRJPictureAdapter(Context context, List<MDRJPicture> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are requested.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than failing when there is no list.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only for new cells; a recycled convertView is reused as is, so every field
            // below is reset on each call.
            convertView = inflater.inflate(R.layout.layout_picture_item, null);
        }
        MDRJPicture model = data.get(position);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewHolderUtil.get(convertView, R.id.mdrjcustomer_item_pic);
        // Integer division floors the size; with a SCREEN_WIDTH of 1080 each cell is (1080 - 20) /
        // 4 = 265 square.
        int imageWidth = (Constants.SCREEN_WIDTH - 20) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
        layoutParams.leftMargin = 5;
        simpleDraweeView.setLayoutParams(layoutParams);
        simpleDraweeView.setOnClickListener(this);
        // onClick reads this tag back to know which model was tapped.
        simpleDraweeView.setTag(model);
        if (model.isAdd()) {
            simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.addpic);
            // Clears any image left on a recycled cell so the add placeholder shows through.
            simpleDraweeView.setImageURI(null);
        } else {
            if (model.isUrlPicture()) {//显示网络图片
                getBitmap(model.getImagePath(), simpleDraweeView, model);
            } else {
                simpleDraweeView.setImageBitmap(model.getBitmap());
            }
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag was set in getView, so it is always the model of the cell shown.
        MDRJPicture model = (MDRJPicture) v.getTag();
        EventBus.getDefault().post(new MDRJPopSelectWinEvent(model));
    }

    protected void getBitmap(String path, SimpleDraweeView simpleDraweeView, MDRJPicture model) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path)).setPostprocessor
                (new MDRJPostProcess(model)).build();
        // Passing the old controller lets Fresco reuse it when a recycled cell gets a new request.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest).setOldController(simpleDraweeView.getController()).build();
        simpleDraweeView.setController(controller);
    }

    class MDRJPostProcess extends BasePostprocessor {

        /**
         * The model that receives the copied bitmap once loading finishes.
         */
        MDRJPicture model;

        public MDRJPostProcess(MDRJPicture model) {
            this.model = model;
        }

        @Override
        public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
            // The base class fills destBitmap from sourceBitmap, so the copy below holds the
            // loaded image.
            super.process(destBitmap, sourceBitmap);
            // Keeps a copy of the processed bitmap on the model so the image loaded from the URL is
            // also available as a bitmap later; destBitmap itself belongs to the image pipeline.
            model.setBitmap(destBitmap.copy(destBitmap.getConfig(), false));
        }
    }
}

/*
 * Fragment that builds its screen at runtime from a remote widget list. onCreateView keeps the
 * container, and onViewCreated posts loadPage. loadPage shows a fresh popup and queues a Volley
 * GET. Volley delivers both callbacks on the main thread, so they can dismiss the popup and
 * rebuild the container directly. Each load replaces the progress field with a new popup.
 */
package com.lorsatec.partnermall.ui.frags;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsatec.android.library.buyer.bean.WidgetConfig;
import com.lorsatec.android.library.buyer.widget.WidgetBuilder;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.image.VolleyUtil;
import com.lorsatec.partnermall.ui.base.BaseFragment;
import com.lorsatec.partnermall.utils.ToastUtils;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;

import java.util.List;

/**
 * A configurable page: GETs the page configuration at the argument key_smartuiconfigurl (a JSON
 * list of WidgetConfig) and shows, in order, the view WidgetBuilder.build gives for each entry,
 * skipping entries it gives no view for. ProgressPopupWindow shows while the page loads.
 */
public class FragmentSmartUI extends BaseFragment {

    /**
     * Argument key for the configuration address. If it is missing or empty, loadPage returns
     * before showing anything.
     */
    public static final String KEY_URL = "key_smartuiconfigurl";

    private LinearLayout container;
    private ProgressPopupWindow progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shell_fragment_smartui, parent, false);
        container = (LinearLayout) view.findViewById(R.id.shell_smartui_container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so the progress popup has an attached window to show on.
        view.post(new Runnable() {
            @Override
            public void run() {
                loadPage();
            }
        });
    }

    protected void loadPage() {
        // If there is no arguments bundle, the url is null and takes the same early return as an
        // empty one. The isAdded check covers a post that runs after the fragment was detached.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (TextUtils.isEmpty(url) || !isAdded()) {
            return;
        }
        progress = new ProgressPopupWindow(getActivity());
        progress.showProgress("正在载入页面");
        // Centred on the activity's decor view. This needs an attached window, which is why
        // loadPage runs from a post.
        progress.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before the isAdded check, so the popup is closed even when the
                // fragment has gone.
                progress.dismissView();
                if (!isAdded()) {
                    return;
                }
                // The whole body is parsed as one JSON array of WidgetConfig, in server order.
                List<WidgetConfig> configs = new Gson().fromJson(response, new TypeToken<List<WidgetConfig>>() {
                }.getType());
                // Clearing first makes a reload replace the previous widgets instead of appending
                // to them.
                container.removeAllViews();
                for (WidgetConfig config : configs) {
                    View widget = WidgetBuilder.build(config, getActivity());
                    if (widget != null) {
                        container.addView(widget);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismissView();
                // On failure the container keeps whatever it showed before, and only a toast is
                // added.
                ToastUtils.showLongToast("页面载入失败");
            }
        });
        // Caching is off, so every load fetches the current configuration from the server.
        request.setShouldCache(false);
        VolleyUtil.getRequestQueue().add(request);
    }
}

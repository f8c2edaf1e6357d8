package com.lorsatec.partnermall.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view once per list row and keeps it in the row's tag.
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag(com.lorsatec.mall.mdrj.R.id.shell_view_holder);
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(com.lorsatec.mall.mdrj.R.id.shell_view_holder, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}

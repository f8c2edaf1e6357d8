/*
 * Three paths keep the clear button current: onFocusChanged, setEnabled and afterTextChanged, the
 * view being registered as its own TextWatcher. Each of them calls updateDeleteButton, which
 * rewrites only the right compound drawable slot. onTouchEvent recognises the button by that same
 * slot, so the right slot belongs to this class and must not be set from outside.
 */
package com.lorsatec.android.library.libedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText whose CyEditText style (blue, orange or transparent) picks its background, and which
 * shows a clear button (edittext_delete) at its right end while it is focused and holds text; a
 * tap on that button empties the field.
 */
public class EditText extends android.widget.EditText implements TextWatcher {
    /** Values of the style enum in attrs.xml. */
    private static final int STYLE_BLUE = 0;
    private static final int STYLE_ORANGE = 1;
    private static final int STYLE_TRANSPARENT = 2;

    private Drawable deleteDrawable;

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CyEditText);
        // The final else covers every value other than blue and transparent, so an unset or
        // unknown style, say 5, gets the orange selector.
        int style = a.getInt(R.styleable.CyEditText_style, STYLE_ORANGE);
        // The TypedArray is recycled right after its single read so its pooled storage is
        // returned.
        a.recycle();
        if (style == STYLE_BLUE) {
            setBackgroundResource(R.drawable.edittext_selector_blue);
        } else if (style == STYLE_TRANSPARENT) {
            setBackgroundResource(R.drawable.edittext_transparent);
        } else {
            setBackgroundResource(R.drawable.edittext_selector);
        }
        // Loaded once and reused. setBounds is required because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws with whatever bounds are already set.
        deleteDrawable = getResources().getDrawable(R.drawable.edittext_delete);
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
        // Sets the initial state from the current enabled, focus and text values.
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        boolean show = isEnabled() && isFocused() && length() > 0;
        // The left, top and bottom drawables are read back and passed through unchanged, so only
        // the right slot changes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteButton();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateDeleteButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch counts, and only while the right slot holds the button. The
        // hit area starts one drawable width inside the right padding. For example, width 600,
        // right padding 20 and a drawable 40 wide give x >= 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - deleteDrawable.getBounds().width()) {
            setText("");
            // Returning true consumes the release, so the super implementation does not also
            // handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDeleteButton();
    }
}

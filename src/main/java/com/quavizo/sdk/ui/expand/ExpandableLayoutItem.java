/*
 * Builds a collapsible two-part view. The constructor inflates a shell layout looked up by name
 * through ResourceUtils, then fills its header and content frames from the el_headerLayout and
 * el_contentLayout attributes, and hides the content. Each header click flips the shared expanded
 * flag, shows or hides the content to match, and passes the new state to the OnExpandListener if
 * one is set.
 */
package com.quavizo.sdk.ui.expand;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quavizo.sdk.utils.ResourceUtils;
import com.velvevio.yaohuo.btg.R;

/**
 * A header with a content below it. The two layouts come from the attributes el_headerLayout and
 * el_contentLayout. The item starts collapsed with its content hidden; a tap on the header
 * expands or collapses it and tells the listener.
 */
public class ExpandableLayoutItem extends FrameLayout {

    private FrameLayout contentLayout;

    /**
     * Starts false to match the content being set GONE in the constructor, and the click handler
     * keeps the two in step.
     */
    private boolean expanded = false;

    private OnExpandListener listener;

    public ExpandableLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(ResourceUtils.getId(context, "layout", "zq_sdk_view_expandable"), this);
        FrameLayout headerLayout = findViewById(ResourceUtils.getId(context, "id", "view_expandable_headerlayout"));
        contentLayout = findViewById(ResourceUtils.getId(context, "id", "view_expandable_contentLayout"));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        inflater.inflate(typedArray.getResourceId(R.styleable.ExpandableLayout_el_headerLayout, 0), headerLayout);
        inflater.inflate(typedArray.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, 0), contentLayout);
        // Recycled only after both resource ids have been read, since the TypedArray must not be
        // used once it is returned.
        typedArray.recycle();

        contentLayout.setVisibility(View.GONE);
        headerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                contentLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
                // The listener can be set at any time, so it is checked on every click. It hears
                // only toggles, never the initial collapsed state.
                if (listener != null) {
                    listener.onExpand(expanded);
                }
            }
        });
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }
}

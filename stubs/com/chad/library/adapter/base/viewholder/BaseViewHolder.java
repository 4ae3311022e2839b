// Stand-in for BaseRecyclerViewAdapterHelper's row holder (not served by any registry): the two
// members the app calls.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

public class BaseViewHolder {

    private final View view;

    public BaseViewHolder(View view) {
        this.view = view;
    }

    public <T extends View> T findView(int id) {
        return view.findViewById(id);
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }
}

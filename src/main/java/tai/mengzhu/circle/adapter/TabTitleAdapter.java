/*
 * Shows tab titles from a list of strings in the tab2_item1 layout and styles one as selected:
 * bold, larger, blue, with the hx view shown, while every other title is plain, smaller, grey,
 * with hx gone.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

public class TabTitleAdapter extends g.b.a.c.a.a<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first title is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public TabTitleAdapter(List<String> data) {
        super(R.layout.tab2_item1, data);
    }

    @Override
    protected void j(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        TextView title = helper.findView(R.id.title);
        ImageView hx = helper.findView(R.id.hx);
        if (A(item) == selectedPosition) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
            // TextView.setTextSize(float) uses sp, so the selected title is 18sp against 15sp for
            // the rest.
            title.setTextSize(18);
            title.setTextColor(Color.parseColor("#1469FF"));
            hx.setVisibility(View.VISIBLE);
        } else {
            title.setTypeface(Typeface.DEFAULT);
            title.setTextSize(15);
            title.setTextColor(Color.parseColor("#A8A8A8"));
            hx.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every visible row, so the old selection is restyled along with the new one.
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of image strings in the tab3_item layout, each string used directly as the Glide
 * load source.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

public class Tab3ImageAdapter extends g.b.a.c.a.a<String, BaseViewHolder> {

    public Tab3ImageAdapter(List<String> data) {
        super(R.layout.tab3_item, data);
    }

    @Override
    protected void j(BaseViewHolder helper, String item) {
        // Any string Glide accepts works here, such as the preview values from getPreviewImages.
        com.bumptech.glide.Glide.with(q()).load(item).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
    }
}

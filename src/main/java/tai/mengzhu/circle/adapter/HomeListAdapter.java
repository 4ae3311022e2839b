/*
 * Binds ArticleModel entries the same way as HomeCardAdapter, but inflates the home_item2 layout,
 * so the two lists can look different over the same data.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeListAdapter extends g.b.a.c.a.a<ArticleModel, BaseViewHolder> {

    public HomeListAdapter(List<ArticleModel> data) {
        super(R.layout.home_item2, data);
    }

    @Override
    protected void j(BaseViewHolder helper, ArticleModel item) {
        // Glide loads item.img asynchronously and shows the launcher icon until the image is
        // ready.
        com.bumptech.glide.Glide.with(q()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}

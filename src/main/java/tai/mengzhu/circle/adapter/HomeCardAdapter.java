/*
 * Binds ArticleModel entries to the home_item1 layout, filling each row's img view and title text
 * from the entry.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeCardAdapter extends g.b.a.c.a.a<ArticleModel, BaseViewHolder> {

    public HomeCardAdapter(List<ArticleModel> data) {
        super(R.layout.home_item1, data);
    }

    @Override
    protected void j(BaseViewHolder helper, ArticleModel item) {
        // Glide loads item.img asynchronously and shows the launcher icon until the image is
        // ready.
        com.bumptech.glide.Glide.with(q()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}

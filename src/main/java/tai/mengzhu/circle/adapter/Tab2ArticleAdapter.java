/*
 * Binds ArticleModel entries to the tab2_item2 layout, showing the image, the title and the
 * description text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class Tab2ArticleAdapter extends g.b.a.c.a.a<ArticleModel, BaseViewHolder> {

    public Tab2ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.tab2_item2, data);
    }

    @Override
    protected void j(BaseViewHolder helper, ArticleModel item) {
        com.bumptech.glide.Glide.with(q()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        // The des field is filled only by AppDatabase.getJuziArticles, so entries from getArticles
        // leave this view with null text.
        helper.setText(R.id.des, item.des);
    }
}

package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meyuin.izhahn.auc.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Each row uses home_item1 and shows an article's img and title. Its des and url fields are not
 * displayed.
 */
public class HomeCardAdapter extends g.b.a.c.a.a<ArticleModel, BaseViewHolder> {

    public HomeCardAdapter(List<ArticleModel> data) {
        super(R.layout.home_item1, data);
    }

    @Override
    protected void j(BaseViewHolder helper, ArticleModel item) {
        com.bumptech.glide.b.u(q()).r(item.img).Q(R.mipmap.ic_launcher).p0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}

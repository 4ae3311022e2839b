// Stand-in for BaseRecyclerViewAdapterHelper's list-adapter base class (not served by any
// registry), under the name the app calls. It hands the list work to android.widget.BaseAdapter.
package g.b.a.c.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseAdapter {

    private final int layoutResId;
    private final List<T> data;
    private Context context;

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void j(VH helper, T item);

    public Context q() {
        return context;
    }

    public int A(T item) {
        return data.indexOf(item);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup parent) {
        context = parent.getContext();
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            // A keyed tag: Glide takes the plain tag of the view it loads into.
            view.setTag(layoutResId, new BaseViewHolder(view));
        }
        j((VH) view.getTag(layoutResId), getItem(position));
        return view;
    }
}

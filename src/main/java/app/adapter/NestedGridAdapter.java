package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

import app.model.GridSection;
import app.support.GroupBinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Purpose: 嵌套的GridView
 */
public class NestedGridAdapter extends SuperAdapter {
    public final Context context;
    /**
     * These maps are keyed by the position as a string, e.g. "3".
     */
    public final HashMap itemMap = new HashMap();
    //二级Adapter
    public final HashMap adapterMap = new HashMap();
    //二级GridView
    public final HashMap gridMap = new HashMap();

    //选中回调
    public OnSelectListener listener = null;

    /**
     * Constructor for NestedGridAdapter.
     * @param context context
     * @param items items
     * @param layoutResId layout resource id
     */
    public NestedGridAdapter(FragmentActivity context, List items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    /**
     * Binds each recycled ViewHolder.
     * @param holder view holder
     * @param viewType view type
     * @param position layout position
     * @param data data source
     */
    @Override
    public void onBind(Object holder, int viewType, int position, Object data) {
        SuperViewHolder itemHolder = (SuperViewHolder) holder;
        GridSection item = (GridSection) data;

        //标题
        TextView tv_name = itemHolder.findViewById(R.id.tv_name);
        //列表
        MyGridView myGridView;
        myGridView = itemHolder.findViewById(R.id.myGridView);
        gridMap.put(position + "", myGridView);
        // A null or empty title clears the text the view already holds.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_name.setText(item.getTitle());
        } else {
            tv_name.setText("");
        }
        int adapterLayoutId = R.layout.item_button;
        // A fresh child adapter with an empty selection is built on every bind, so grid selection
        // is not kept across rebinds.
        PhotoGridAdapter adapter = new PhotoGridAdapter(context, item.getItems(), adapterLayoutId);
        adapter.selectedPositions = new HashSet<>();
        adapter.context = context;

        // 选中接口回调
        // 设置监听
        adapter.selectionHelper = new GroupBinding(this,position,item);
        //加载Adapter
        myGridView.setAdapter(adapter);
        // A transparent selector hides the default press highlight.
        myGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Replaces any earlier adapter for this position, using the same key form as gridMap.
        adapterMap.put(String.valueOf(position), adapter);
    }
}

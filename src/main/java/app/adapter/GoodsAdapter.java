package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.a0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.SignHomeBean;
import com.dalmeto.grasfeel.common.RadiusImageView;

import app.chat.media.ClickHandler;
import app.ui2.MediaHelper;
import app.util.SignCenterInsetsListener;
import util.StringUtils;
import check.Checks;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Purpose: Displays sign center goods rows with an exchange action.
 */
public final class GoodsAdapter extends RecyclerView.Adapter {
  public final SignCenterInsetsListener listener;
  public final ArrayList<SignHomeBean.Goods> goods = new ArrayList<>();
  /**
   * Ids redeemed locally; isRedeemedGoods checks these together with the item's own flag.
   */
  public final HashSet redeemedIds = new HashSet();

  /**
   * Constructor for GoodsAdapter.
   * @param listener sign center listener
   */
  public GoodsAdapter(SignCenterInsetsListener listener) {
    this.listener = listener;
  }

  /**
   * A null item counts as not redeemed.
   */
  public boolean isRedeemedGoods(SignHomeBean.Goods item) {
    return item != null && (item.isRedeemed() || redeemedIds.contains(item.getId()));
  }

  /**
   * Returns data item count.
   * @return data item count
   */
  @Override
  public int getItemCount() {
    return goods.size();
  }

  /**
   * Creates goods row view.
   * @param parent parent view group
   * @param viewType view type
   * @return row view holder
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_goods, parent, false);
    // id always holds the view being looked up, so the failure message names the first missing
    // child.
    int id = R.id.ivGoods;
    RadiusImageView ivGoods = (RadiusImageView) StringUtils.findChildViewById(id, view);
    if (ivGoods != null) {
      id = R.id.tvExchange;
      TextView tvExchange = (TextView) StringUtils.findChildViewById(id, view);
      if (tvExchange != null) {
        id = R.id.tvName;
        TextView tvName = (TextView) StringUtils.findChildViewById(id, view);
        if (tvName != null) {
          id = R.id.tvPrice;
          TextView tvPrice = (TextView) StringUtils.findChildViewById(id, view);
          if (tvPrice != null) {
            id = R.id.tvRedeemed;
            TextView tvRedeemed = (TextView) StringUtils.findChildViewById(id, view);
            if (tvRedeemed != null) {
              a0_2 binding = new a0_2((LinearLayout) view, ivGoods, tvExchange, tvName, tvPrice, tvRedeemed);
              return new GoodsViewHolder(binding);
            }
          }
        }
      }
    }
    // id holds the first child view that could not be found
    Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    // Reached only after Checks.fail has been called for a missing child view.
    return null;
  }

  /**
   * Binds one exchange row.
   * @param holder row view holder
   * @param position adapter position
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
    SignHomeBean.Goods item = goods.get(position);
    View root = (LinearLayout) viewHolder.binding.c;
    RadiusImageView ivGoods = (RadiusImageView) viewHolder.binding.d;
    TextView tvExchange = (TextView) viewHolder.binding.f;
    ((TextView) viewHolder.binding.g).setText(item.getName());
    // Null points show the "unknown" text inside the same points format.
    String pointText = item.getPoints() == null ? root.getContext()
        .getString(R.string.sign_unknown) : String.valueOf(item.getPoints());
    ((TextView) viewHolder.binding.i).setText(root.getContext().getString(R.string.sign_points,
        pointText));
    // A new handler on each bind ties the click to this holder.
    tvExchange.setOnClickListener(new ClickHandler(7, this, viewHolder));
    boolean redeemed = isRedeemedGoods(item);
    // A redeemed item hides the button. A sold-out item keeps the button visible but disabled,
    // with sold-out text.
    tvExchange.setVisibility(redeemed ? View.GONE : View.VISIBLE);
    tvExchange.setText(item.isSoldOut() ? R.string.points_sold_out : R.string.sign_exchange);
    tvExchange.setEnabled(!redeemed && !item.isSoldOut());
    ((TextView) viewHolder.binding.j).setVisibility(redeemed ? View.VISIBLE : View.GONE);
    // Clears the previous request first so a reused row never shows the old image. A blank URL
    // leaves the image empty.
    Glide.with(ivGoods).clear(ivGoods);
    ivGoods.setImageDrawable(null);
    // Trimming skips URLs that contain only whitespace.
    if (item.getImage() != null && !item.getImage().trim().isEmpty()) {
      MediaHelper.getInstance().loadRoundedImage(root.getContext(), item.getImage(),
          ivGoods, 12);
    }
  }

  /**
   * Clears image request when row view is recycled.
   * @param holder row view holder
   */
  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
    // Uses the application context for the clear when the row is recycled.
    Glide.with(viewHolder.itemView.getContext().getApplicationContext())
        .clear((RadiusImageView) viewHolder.binding.d);
    super.onViewRecycled(holder);
  }
}

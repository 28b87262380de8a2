package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.PointsResult;

import app.ui2.DateFormatUtil;
import app.ui2.MediaHelper;
import app.databinding.ItemPointsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Purpose: Displays points history or prize history.
 */
public final class PointsHistoryAdapter extends RecyclerView.Adapter {
  /**
   * Fixed at construction; decides in onBindViewHolder whether rows show change titles or prize
   * titles and images.
   */
  public final boolean prizeMode;
  public final ArrayList<PointsResult.Item> items = new ArrayList<>();

  /**
   * Constructor for PointsHistoryAdapter.
   * @param prizeMode true for prize mode, false for points mode
   */
  public PointsHistoryAdapter(boolean prizeMode) {
    this.prizeMode = prizeMode;
  }


  /**
   * Adds history items, skipping those whose positive id is already present.
   * @param data list of history items
   */
  public void addItems(List<PointsResult.Item> data) {
    // A null list is ignored and null entries are skipped.
    if (data != null) {
      for (PointsResult.Item item : data) {
        if (item == null) {
          continue;
        }
        boolean exists = false;
        for (PointsResult.Item old : items) {
          // Only positive ids are de-duplicated, so items with id 0 or below are always appended,
          // even when repeated. Each new item scans the whole list.
          if (item.getId() > 0 && old.getId() == item.getId()) {
            exists = true;
            break;
          }
        }
        if (!exists) {
          items.add(item);
        }
      }
    }
  }

  /**
   * Returns items count.
   * @return items count
   */
  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Creates history row view.
   * @param parent parent view group
   * @param viewType view type
   * @return row view holder
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new RowViewHolder(ItemPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
  }

  /**
   * Binds one history row.
   * @param holder row view holder
   * @param position adapter position
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RowViewHolder viewHolder = (RowViewHolder) holder;
    PointsResult.Item item = items.get(position);
    // Holders are reused, so visibility is reset on every bind. Without this, a goods row's hidden
    // points and visible image would carry over to the next item.
    viewHolder.binding.image.setVisibility(View.GONE);
    TextView title = viewHolder.binding.title;
    TextView points = viewHolder.binding.points;
    points.setVisibility(View.VISIBLE);
    // Cancels any pending load before clearing the drawable, so an earlier request cannot land on
    // this reused row.
    Glide.with(viewHolder.itemView.getContext().getApplicationContext()).clear(viewHolder.binding.image);
    viewHolder.binding.image.setImageDrawable(null);
    // changeType values 1 to 4 each have their own title; any other value falls back to the
    // adjustment title.
    int titleRes = item.changeType == 1 ? R.string.sign_title : item.changeType == 2 ? R.string.points_spin_cost :
        item.changeType == 3 ? R.string.points_spin_reward : item.changeType == 4 ? R.string.points_exchange_payment :
            R.string.points_adjustment;
    // A non-blank remark takes priority over the type title.
    if (item.remark != null && !item.remark.trim().isEmpty()) {
      title.setText(item.remark);
    } else {
      title.setText(viewHolder.itemView.getContext().getString(titleRes));
    }
    // In prize mode the title is always replaced, including any remark set above.
    if (prizeMode) {
      title.setText(item.prizeType == 1 ? viewHolder.itemView.getContext().getString(R.string.points_prize_points) :
          viewHolder.itemView.getContext().getString(R.string.points_prize_goods));
      // prizeType 2 shows the image instead of points. With no image URL the image stays visible
      // but empty.
      if (item.prizeType == 2) {
        points.setVisibility(View.GONE);
        viewHolder.binding.image.setVisibility(View.VISIBLE);
        if (item.getImage() != null && !item.getImage().isEmpty()) {
          MediaHelper.getInstance().loadRoundedImage(viewHolder.itemView.getContext(), item.getImage(),
              viewHolder.binding.image, 8);
        }
      }
    }
    viewHolder.binding.time.setText(DateFormatUtil.formatToLocalTime(item.createdAt));
    Long pointValue = item.getPoints();
    // Positive values get a "+" (5 becomes "+5"), negatives keep their own sign (-3 stays "-3"),
    // zero shows "0", and null shows a dash.
    points.setText(pointValue == null ? "—" : ((pointValue > 0 ? "+" : "") + pointValue));
  }

  /**
   * Clears image request when row view is recycled.
   * @param holder row view holder
   */
  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    RowViewHolder viewHolder = (RowViewHolder) holder;
    Glide.with(viewHolder.itemView.getContext().getApplicationContext())
        .clear(viewHolder.binding.image);
    super.onViewRecycled(holder);
  }

}

/*
 * Shows winner rows restyled for a dark background. Each created row gets white text, a time at
 * 60% opacity, points text at size 18 and no row background. Binding takes the winner at the
 * position modulo the list size and fills in the nickname, the formatted time, and either the
 * points or the prize name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.PointsWinnersResult;

import app.ui2.DateFormatUtil;
import app.databinding.ItemPointsBinding;

import java.util.ArrayList;

public final class WinnersAdapter extends RecyclerView.Adapter {
  public final ArrayList<PointsWinnersResult.Winner> winners = new ArrayList<>();

  // More than one winner scrolls endlessly; positions wrap around the list.
  @Override
  public int getItemCount() {
    // With no winners the count is 0, so onBindViewHolder is never reached with a zero divisor.
    return winners.size() > 1 ? Integer.MAX_VALUE : winners.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    WinnerViewHolder viewHolder = (WinnerViewHolder) holder;
    // Example: with 3 winners, position 7 shows winner 7 % 3 = 1; with one winner only position 0
    // exists.
    PointsWinnersResult.Winner winner = winners.get(position % winners.size());
    viewHolder.binding.title.setText(winner.nickname);
    viewHolder.binding.time.setText(DateFormatUtil.formatToLocalTime(winner.createdAt));
    // Type 1 with points shows them signed inside sign_points, for example 50 becomes "+50"; every
    // other case shows the prize name.
    if (winner.type == 1 && winner.points != null) {
      viewHolder.binding.points.setText(viewHolder.itemView.getContext().getString(R.string.sign_points, "+" + winner.points));
    } else {
      viewHolder.binding.points.setText(winner.prizeName);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemPointsBinding binding = ItemPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    ((LinearLayout) binding.root).setBackground(null);
    int textColor = parent.getContext().getColor(R.color.sign_white);
    binding.title.setTextColor(textColor);
    binding.time.setTextColor(textColor);
    binding.time.setAlpha(0.6f);
    binding.points.setTextColor(textColor);
    binding.points.setTextSize(18);
    return new WinnerViewHolder(binding);
  }
}

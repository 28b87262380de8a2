/*
 * Paints the prize wheel in a 300-unit design square scaled to the smaller side of the view: the
 * frame bitmap, alternating sector arcs, and for each prize a rotated label with an icon beneath
 * it. setPrizes swaps in the new list and starts a Glide bitmap load into a WheelImageTarget for
 * each image prize. It tracks those targets so clearImageTargets can cancel them and empty
 * imageCache. onDraw looks up imageCache by prize index, so the cache and the target list are
 * cleared whenever the list changes or the view detaches.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.PointsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import points.WheelImageTarget;

/**
 * 盘面按奖品列表分扇区绘制，扇区文字会按高度自动缩小。
 * 奖品图片通过 Glide 异步加载，并按索引缓存到 imageCache 中绘制。
 */
public class PointsWheelView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frameRect = new RectF();
    public ArrayList<PointsResult.Item> prizes = new ArrayList<>();
    public final Bitmap frameBitmap;
    public final Bitmap coinBitmap;
    /**
     * Holds prize images keyed by list index and is read in onDraw. It is only valid for the
     * current prizes list.
     */
    public final HashMap<Integer, Bitmap> imageCache = new HashMap<>();
    public final ArrayList<WheelImageTarget> pendingTargets = new ArrayList<>();

    public PointsWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The same options object is reused: the frame is decoded at half resolution and the coin
        // at one eighth.
        options.inSampleSize = 2;
        frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.points_wheel_frame, options);
        options.inSampleSize = 8;
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_coin, options);
    }

    /**
     * 更换奖品列表时清空旧图片任务和缓存
     */
    public void setPrizes(List<PointsResult.Item> next) {
        // Checks whether the new list has the same IDs in the same order.
        boolean sameCount = prizes.size() == next.size();
        for (int i = 0; sameCount && i < prizes.size(); i++) {
            sameCount = prizes.get(i).getId() == next.get(i).getId();
        }
        // Old loads and images are dropped first, because the cache keys are indexes that would
        // map onto the wrong prizes in a new list.
        clearImageTargets();
        prizes = new ArrayList<>(next);
        // Rotation is reset only when the prize IDs change, so reloading the same wheel keeps its
        // current angle.
        if (!sameCount) setRotation(0f);
        for (int i = 0; i < prizes.size(); i++) {
            PointsResult.Item item = prizes.get(i);
            // Only types 2 and 3 with a non-empty image get a remote load; type 1 draws the
            // bundled coin instead.
            if ((item.type != 2 && item.type != 3) || TextUtils.isEmpty(item.getImage())) continue;
            WheelImageTarget target = new WheelImageTarget(this, i);
            pendingTargets.add(target);
            Glide.with(this).asBitmap().load(item.getImage()).fitCenter().into(target);
        }
        invalidate();
    }

    /**
     * 取消图片请求并清空缓存
     */
    public final void clearImageTargets() {
        for (CustomTarget<Bitmap> item : pendingTargets) {
            Glide.with(getContext().getApplicationContext()).clear(item);
        }
        pendingTargets.clear();
        imageCache.clear();
    }

    /**
     * 创建扇区文字布局
     */
    public final StaticLayout buildLayout(int width, String text) {
        // The layout is centred and unpadded, with 92% line height, simple line breaking and no
        // hyphenation. width is the text box width in design units.
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .setLineSpacing(0f, 0.92f)
                .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                .build();
    }

    /**
     * 视图分离时释放图片请求
     */
    @Override
    public final void onDetachedFromWindow() {
        clearImageTargets();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        canvas.save();
        // 设计坐标统一压到 300px
        canvas.translate((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        // For a 600 by 400 view, size is 400, the square is offset by 100 horizontally, and it is
        // drawn at a scale of about 1.33.
        float scale = size / 300f;
        canvas.scale(scale, scale);
        // The frame bitmap is drawn slightly beyond the 300-unit square.
        frameRect.set(-9, -5, 309, 313);
        canvas.drawBitmap(frameBitmap, null, frameRect, paint);
        int count = prizes.size();
        // Sector arcs are painted only when there is at least one prize and the count is not 6.
        if (count > 0 && count != 6) {
            frameRect.set(20, 20, 280, 280);
            for (int i = 0; i < count; i++) {
                paint.setColor(i % 2 == 0 ? 0xFFFFC9DD : 0xFFFFF2F5);
                // Starting at -90 minus half a sector centres sector 0 at the top. With 8 prizes,
                // sector 0 spans -112.5 to -67.5 degrees.
                canvas.drawArc(frameRect, 360f * i / count + (-90f - 180f / count), 360f / count, true, paint);
            }
        }
        for (int i = 0; i < count; i++) {
            PointsResult.Item item = prizes.get(i);
            canvas.save();
            // Each label is rotated about the centre (150, 150) by its sector's angle, which
            // matches the arc order and the activity's spin target.
            canvas.rotate(360f * i / count, 150f, 150f);
            // Points prizes (type 1) show their point count and the others show their name; a null
            // name becomes empty.
            String text = item.type == 1 && item.getPoints() != null ? String.valueOf(item.getPoints()) : item.getName();
            if (text == null) text = "";
            // The label width follows the sector's chord, capped at 90. With 8 prizes, sin(22.5
            // degrees) * 145 is about 55.5, which rounds to 55.
            float half = Math.min(90f, (float) Math.sin(Math.PI / Math.max(2, count)) * 145f);
            boolean miss = item.type == 3;
            int width = Math.max(1, Math.round(half));
            textPaint.setColor(Color.rgb(18, 18, 18));
            textPaint.setFakeBoldText(miss);
            textPaint.setTextSize(miss ? 14 : 16);
            // A type-3 label of exactly four Han characters with no line break is split into two
            // lines of two characters.
            if (miss && text.indexOf('\n') < 0 && Character.codePointCount(text, 0, text.length()) == 4) {
                boolean han = true;
                for (int index = 0; index < text.length(); ) {
                    int code = Character.codePointAt(text, index);
                    if (Character.UnicodeScript.of(code) != Character.UnicodeScript.HAN) {
                        han = false;
                        break;
                    }
                    index += Character.charCount(code);
                }
                if (han) {
                    int split = text.offsetByCodePoints(0, 2);
                    text = text.substring(0, split) + "\n" + text.substring(split);
                }
            }
            StaticLayout layout = buildLayout(width, text);
            // The font shrinks by one unit at a time until the label fits in 42 units of height or
            // the size reaches 8.
            while (layout.getHeight() > 42 && textPaint.getTextSize() > 8) {
                textPaint.setTextSize(textPaint.getTextSize() - 1);
                layout = buildLayout(width, text);
            }
            canvas.save();
            // The label is centred on x 150 and y 51, near the rim.
            canvas.translate(150f - width / 2f, 51f - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
            float iconTop = 51f + layout.getHeight() / 2f;
            Bitmap icon = item.type == 1 ? coinBitmap : imageCache.get(i);
            if (icon != null) {
                // Adds a gap of 5 dp below the label, converted to design units. With density 3
                // and size 900, that is 3 * 5 * 300 / 900 = 5.
                float top = getResources().getDisplayMetrics().density * 5f * 300f / size + iconTop;
                frameRect.set(134, top, 166, 32f + top);
                canvas.drawBitmap(icon, null, frameRect, paint);
            }
            canvas.restore();
        }
        canvas.restore();
    }
}

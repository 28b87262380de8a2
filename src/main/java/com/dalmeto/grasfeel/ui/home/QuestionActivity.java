/*
 * Shows a help screen of eight expandable question rows. initData gives the back icon a
 * DeviceClickListener with index 0 and each row one with its own index from 1 to 8. toggleAnswer
 * takes a question number and reads the matching expandedN flag before flipping it. It then swaps
 * that row's arrow icon and sets the answer text to 2 lines (collapsed) or 100 lines (expanded).
 * The views are paired unevenly: row 1's text is tvTitle, row n's text is tvWt(n-1), and tvWt8
 * carries the screen title.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityQuestionBinding;

import app.base.BaseActivity;

import listener.DeviceClickListener;

public class QuestionActivity extends BaseActivity {
    public static final int STATE_IDLE = 0x00;

    /**
     * All eight flags start false, meaning the answers start collapsed; each flag belongs to one
     * row.
     */
    public boolean expanded1;
    public boolean expanded2;
    public boolean expanded3;
    public boolean expanded4;
    public boolean expanded5;
    public boolean expanded6;
    public boolean expanded7;
    public boolean expanded8;

    public ActivityQuestionBinding binding;

    @Override
    public final void initView(Bundle bundle) {
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvWt8.setText(getString(R.string.label_question));
    }

    @Override
    public final void initData() {

        binding.ivBack.setOnClickListener(new DeviceClickListener(this, 0));

        binding.rlWt1.setOnClickListener(new DeviceClickListener(this, 1));
        binding.rlWt2.setOnClickListener(new DeviceClickListener(this, 2));
        binding.rlWt3.setOnClickListener(new DeviceClickListener(this, 3));
        binding.rlWt4.setOnClickListener(new DeviceClickListener(this, 4));
        binding.rlWt5.setOnClickListener(new DeviceClickListener(this, 5));
        binding.rlWt6.setOnClickListener(new DeviceClickListener(this, 6));
        binding.rlWt7.setOnClickListener(new DeviceClickListener(this, 7));
        binding.rlWt8.setOnClickListener(new DeviceClickListener(this, 8));
    }

    /**
     * The flag is read before it is flipped: a collapsed row gets the up arrow and 100 lines, an
     * expanded one the down arrow and 2 lines. Example: the first call with 3 sets ivWt3 to
     * ic_up_jt, tvWt2 to 100 lines, and expanded3 to true.
     */
    public final void toggleAnswer(int questionNumber) {
        switch (questionNumber) {
            case 1:
                binding.ivWt1.setImageResource(expanded1 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                // Row 1's answer lives in tvTitle; from row 2 on, the text view's index is one
                // below the row's.
                binding.tvTitle.setMaxLines(expanded1 ? 2 : 100);
                expanded1 = !expanded1;
                break;
            case 2:
                binding.ivWt2.setImageResource(expanded2 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt1.setMaxLines(expanded2 ? 2 : 100);
                expanded2 = !expanded2;
                break;
            case 3:
                binding.ivWt3.setImageResource(expanded3 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt2.setMaxLines(expanded3 ? 2 : 100);
                expanded3 = !expanded3;
                break;
            case 4:
                binding.ivWt4.setImageResource(expanded4 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt3.setMaxLines(expanded4 ? 2 : 100);
                expanded4 = !expanded4;
                break;
            case 5:
                binding.ivWt5.setImageResource(expanded5 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt4.setMaxLines(expanded5 ? 2 : 100);
                expanded5 = !expanded5;
                break;
            case 6:
                binding.ivWt6.setImageResource(expanded6 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt5.setMaxLines(expanded6 ? 2 : 100);
                expanded6 = !expanded6;
                break;
            case 7:
                binding.ivWt7.setImageResource(expanded7 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt6.setMaxLines(expanded7 ? 2 : 100);
                expanded7 = !expanded7;
                break;
            // Any number outside 1 to 7, not only 8, lands here and toggles the eighth row.
            default:
                binding.ivWt8.setImageResource(expanded8 ? R.mipmap.ic_down_jt : R.mipmap.ic_up_jt);
                binding.tvWt7.setMaxLines(expanded8 ? 2 : 100);
                expanded8 = !expanded8;
                break;
        }
    }

}

/*
 * Shows stored records as RecyclerView rows, each with its date, its event text and a status line.
 * That line tells how far the record's timestamp lies from now and whether the record is done,
 * upcoming or missed. onCreateViewHolder inflates item_history and binds the row's views by
 * annotation. onBindViewHolder reads the record at the position from the Realm results, picks a
 * unit and a before/after suffix from the time gap, then sets text, icon, colours and background
 * by state. getItemCount follows the results' size.
 */
package com.norvanix.wyn4a.rzw.activity.record.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.bean.MonoResult;

import com.blankj.utilcode.util.TimeUtils;

import app.data.RealmResults;
import app.record.adapter.HistoryClickListener;

public class HistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public RealmResults<MonoResult> data;
    public Listener listener;


    public HistoryAdapter(Context context, RealmResults<MonoResult> data,
                          Listener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    //  创建ViewHolder的类
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvEventDate)
        public TextView tvEventDate;//事件日期

        @BindView(R.id.ivEventState)
        public ImageView ivEventState;//事件的状态图标

        @BindView(R.id.tvEvent)
        public TextView tvEvent;//事件

        @BindView(R.id.tvStateTime)
        public TextView tvStateTime;

        @BindView(R.id.clRootView)
        public ConstraintLayout clRootView;
        @BindView(R.id.mBgLl)
        public LinearLayout mBgLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    //  创建onCreateViewHolder()方法
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }


    //  onBindViewHolder()
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MonoResult mono = data.get(position);
        if (mono != null) {
            //日期
            viewHolder.tvEventDate.setText(TimeUtils.millis2String(mono.getTimestamp(), "MM.dd HH:mm"));
            //事件
            viewHolder.tvEvent.setText(mono.getEvent());
            //时间
            long schedule = mono.getTimestamp();
            long cur = System.currentTimeMillis();
            long endHour, endMin, endDay, between;
            String[] createHis = new String[3];

            // A timestamp equal to the current time falls into the else branch and counts as past.
            if (schedule > cur) {
                // 事件比现在晚，是未来事件（这是正向）
                createHis[2] = "后";
                between = schedule - cur;
            } else {
                //  事件比现在早，是过去事件（负向）
                createHis[2] = "前";
                between = cur - schedule;
            }

            //距离的日期
            endDay = between / 86400000L;
            //距离的小时
            endHour = (between - 86400000L * endDay) / 3600000L;
            //距离的分钟
            endMin = (between - 86400000L * endDay - 3600000L * endHour) / 60000L;

            //默认以天为单位
            if (endDay > 0) {
                // Past 30 days the count becomes months by integer division by 30, so 45 days
                // shows 1 month; exactly 30 days still shows 30 days.
                if (endDay > 30) {
                    createHis[0] = "" + (int) endDay / 30;
                    createHis[1] = "月" + createHis[2];
                } else {
                    createHis[0] = "" + (int) endDay;
                    createHis[1] = "天" + createHis[2];
                }
            } else if (endHour != 0) {
                createHis[0] = "" + endHour;
                createHis[1] = "小时" + createHis[2];
            } else if (endMin != 0) {
                createHis[0] = "" + endMin;
                createHis[1] = "分钟" + createHis[2];
            } else {
                createHis[0] = "";
                createHis[1] = "现在";
            }
            // Future records count as upcoming; this flag is read only when the record is not
            // finished.
            boolean isready = createHis[2].equals("后");

            // Every path sets all three text colours, the icon and the background, so a recycled
            // row never keeps the styling of the record it showed before.
            if (mono.getState() == 1) {
                //已完成状态
                //时间-完成
                viewHolder.tvStateTime.setText(createHis[0] + createHis[1] + "  完成");
                //日期-更换颜色为灰色
                viewHolder.ivEventState.setImageResource(R.mipmap.history_finish);
                viewHolder.tvStateTime.setTextColor(Color.parseColor("#B3B9BE"));
                viewHolder.mBgLl.setBackgroundResource(R.drawable.bg_history_rect);
                viewHolder.tvEventDate.setTextColor(Color.parseColor("#B3B9BE"));
                viewHolder.tvEvent.setTextColor(Color.parseColor("#B3B9BE"));


            } else {
                // The colour #CCFFFFFF is ARGB: white at about 80% opacity.
                viewHolder.tvStateTime.setTextColor(Color.parseColor("#CCFFFFFF"));
                viewHolder.tvEvent.setTextColor(Color.parseColor("#FFFFFF"));
                //未来的事件为进行状态，否则就是未完成状态
                if (isready) {
                    //进行状态

                    viewHolder.tvStateTime.setText(createHis[0] + createHis[1] + "  开始");
                    viewHolder.ivEventState.setImageResource(R.mipmap.history_ready);
                    viewHolder.mBgLl.setBackgroundResource(R.drawable.bg_readu);

                    viewHolder.tvEventDate.setTextColor(Color.parseColor("#51ACFF"));


                } else {
                    //未完成状态
                    viewHolder.ivEventState.setImageResource(R.mipmap.history_error);
                    viewHolder.tvStateTime.setText(createHis[0] + createHis[1] + "  未完成");
                    viewHolder.mBgLl.setBackgroundResource(R.drawable.bg_history);

                    viewHolder.tvEventDate.setTextColor(Color.parseColor("#A673FF"));

                }
            }
            //添加点击事件
            viewHolder.clRootView.setOnClickListener(new HistoryClickListener(this, position, mono));
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    //  写一个回调接口
    public interface Listener {

    }
}

/*
 * Builds the home menu as a row of equally wide icon-and-title items inside a given LinearLayout.
 * setMenuItems clears the layout and calls addRow, which inflates a row layout and fills it with
 * views from inflateMenuItem. Icons are looked up by resource name, and taps go to a listener that
 * can be set at any time.
 */
package com.tormevio.jufu.ui.home.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tormevio.jufu.R;
import com.tormevio.jufu.bean.CommonItemEntity;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;

public class HomeMenuHelper {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Items per row; addRow uses it to map a row and column to a list index.
     */
    private final int columnCounts = 4;
    private OnMenuClickListener onMenuClickListener;

    public HomeMenuHelper(Activity mActivity) {

        this.activity = mActivity;
        inflater = LayoutInflater.from(mActivity);
    }


    public void setMenuItems(LinearLayout rootView, ArrayList<CommonItemEntity> menuBeen) {

        rootView.removeAllViews();

        // A null list leaves the menu empty, since the old views were already removed.
        if (menuBeen == null) return;
        // The loop bound builds only row 0, so at most the first four items appear; an empty list
        // adds no row because 0 > 0 fails.
        for (int i = 0; i < 1; i++) {
            if (menuBeen.size() > i * columnCounts) {
                addRow(rootView, menuBeen, i);
            } else {
                break;
            }
        }
    }

    private void addDivider(LinearLayout rootView) {
        View divider = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        layoutParams.leftMargin = Utils.dip2px(activity,10);
        layoutParams.rightMargin = Utils.dip2px(activity,10);
        divider.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorCommonDivider));
        divider.setLayoutParams(layoutParams);
        rootView.addView(divider);
    }

    private void addRow(LinearLayout rootView, ArrayList<CommonItemEntity> menuBeen, int rowIndex) {

        LinearLayout rowView = (LinearLayout) inflater.inflate(R.layout.fragment_home_menu_row, rootView, false);
        rootView.addView(rowView);

        for (int i = 0; i < columnCounts; i++) {
            // For row 0 the indices are 0 to 3; columns past the list's end are skipped, so a
            // two-item list gives a row with two items.
            int index = rowIndex * columnCounts + i;
            if (index < menuBeen.size()) {
                rowView.addView(inflateMenuItem(rowView, menuBeen.get(index)));
            }
        }
    }

    private View inflateMenuItem(LinearLayout rowView, final CommonItemEntity menuEntity) {
        View menuItem = inflater.inflate(R.layout.fragment_home_menu_item, rowView, false);

        ImageView imageView = menuItem.findViewById(R.id.img_menu_icon);
        TextView titleTextView = menuItem.findViewById(R.id.txt_menu_title);
        titleTextView.setText(menuEntity.itemName);

        // Zero width with weight 1 splits the row width evenly among the items present.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        menuItem.setLayoutParams(layoutParams);

        // The thumb string is a mipmap resource name resolved at run time in the app's package.
        imageView.setImageResource(rowView.getContext().getResources().getIdentifier(menuEntity.thumb, "mipmap", rowView.getContext().getPackageName()));

        menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the items are built still
                // applies; with none set, taps do nothing.
                if (onMenuClickListener != null) {
                    onMenuClickListener.onMenuClick(menuEntity);
                }
            }
        });
        return menuItem;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        void onMenuClick(CommonItemEntity menuEntity);
    }
}

/*
 * Fills a launcher tile either with the installed app saved for a numbered slot or with a fixed
 * placeholder label and the default icon. The two-argument constructor inflates custom_small,
 * finds the three child views, and gets the package manager and the preferences.
 * setIconResourceAndText then resolves the saved package name through the package manager and
 * writes the label and icon. setText and setImageResource write to the same views directly, so
 * whichever call runs last decides what is shown.
 */
package com.briravia.vod.ui.widget.win8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briravia.vod.util.ImageResizer;
import com.ysdq.vod.R;

public class CustomSmall extends FrameLayout {

	public ImageView imageView;
	public TextView textView;
	public ImageView icon;

	public PackageManager pm;
	/**
	 * Holds the result of the latest successful lookup; a lookup that throws leaves the previous
	 * value in place.
	 */
	public ApplicationInfo applicationInfo;
	public SharedPreferences sharedPreferences;
	public Context mContext;

	/**
	 * Unlike the two-argument constructor, neither this one nor the single-argument one inflates
	 * the layout or sets pm, preferences or views, so the setters need the two-argument form.
	 */
	public CustomSmall(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomSmall(Context context) {
		super(context);
		this.mContext = context;
	}

	public void setIconResource(int resId) {
		this.icon.setImageResource(resId);
	}

	public void setIconResourceAndText(int index) {
		// For example, index 3 reads key "3". An unset slot yields the empty default name, and a
		// name with no installed package makes getApplicationInfo throw NameNotFoundException,
		// which the catch handles with the placeholder.
		try {
			// The package shown in this slot is stored under the slot index
			this.applicationInfo = this.pm.getApplicationInfo(
					this.sharedPreferences.getString(String.valueOf(index),
							""), PackageManager.GET_META_DATA);
			if (this.applicationInfo.packageName.equals("")
					|| this.applicationInfo == null) {
				this.textView.setText("添加应用");
				this.icon.setImageDrawable(ImageResizer.resize(mContext
						.getResources().getDrawable(R.drawable.icon_default),
						100, 100));
			} else if (this.applicationInfo.packageName == null) {
				this.textView.setText("添加应用");
				this.icon.setImageDrawable(ImageResizer.resize(mContext
						.getResources().getDrawable(R.drawable.icon_default),
						100, 100));
			} else {
				this.textView.setText(this.pm
						.getApplicationLabel(this.applicationInfo));
				// The app's own icon goes through ImageResizer.resize with 100 and 100, the same
				// arguments used for the default icon, so both cases get the same treatment.
				this.icon.setImageDrawable(ImageResizer.resize(
						this.pm.getApplicationIcon(this.applicationInfo), 100,
						100));
			}
		} catch (PackageManager.NameNotFoundException e) {
			this.textView.setText("添加应用");
			this.icon.setImageDrawable(ImageResizer.resize(this.mContext
					.getResources().getDrawable(R.drawable.icon_default), 100,
					100));
			e.printStackTrace();
		}
	}

	public void setImageResource(int resId) {
		this.imageView.setImageResource(resId);
	}

	public void setText(String text) {
		this.textView.setText(text);
	}

	public CustomSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.custom_small, this);
		this.pm = context.getPackageManager();
		// Every tile reads the same "launcher_config" file, so a slot
		// index shares one stored entry across all tile classes.
		this.sharedPreferences = context.getSharedPreferences(
				"launcher_config", Context.MODE_PRIVATE);
		this.imageView = findViewById(R.id.small_image);
		this.icon = findViewById(R.id.small_icon);
		this.textView = findViewById(R.id.small_text);
	}
}

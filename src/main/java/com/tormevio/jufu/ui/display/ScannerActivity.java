package com.tormevio.jufu.ui.display;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.welrano.zxing.ZXingScannerView;
import com.google.zxing.Result;
import com.tormevio.jufu.R;
import com.tormevio.jufu.databinding.ActivityScannerBinding;
import com.tormevio.jufu.helper.QRCodeDecoder;
import com.tormevio.jufu.utils.ChoosePicHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.helper.StatusBarHelper;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener
{
	public static final int REQUEST_CODE_FOR_SCAN = 0X21;
	public static final int RESULT_CODE_FOR_SCAN_SUCCESS = 0X58;
	public static final int RESULT_CODE_FOR_NO_CAMERA = 0X57;
	private ZXingScannerView mScannerView;
	ActivityScannerBinding binding;
	private ChoosePicHelper choosePicHelper;
	private List<LocalMedia> localMedia = new ArrayList<>();

	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		StatusBarHelper.transparencyBar(this);
		binding = ActivityScannerBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		mScannerView = binding.scannerView;
		// 初始化
		choosePicHelper = new ChoosePicHelper(this, new ChoosePicHelper.OnChoosePicCallback()
		{
			@Override
			public void choosePicSuccess(List<LocalMedia> result)
			{
				localMedia.clear();
				localMedia.addAll(result);
				// 图片选择结果回调
				if (localMedia != null && localMedia.size() > 0)
				{
					LocalMedia media = localMedia.get(0);
					ArrayList<String> imgList = new ArrayList<String>();
					imgList.add(media.getRealPath());
				}
				// 解析二维码
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						String zResult = QRCodeDecoder.syncDecodeQRCode(localMedia.get(0).getRealPath());
						LogUtil.d("choosePicSuccess", zResult);
						// Both success paths hand the text back under "scanResult" with
						// RESULT_CODE_FOR_SCAN_SUCCESS and then close; a picture without a code
						// keeps the scanner open.
						mScannerView.resumeCameraPreview(ScannerActivity.this);
						if (TextUtils.isEmpty(zResult))
						{
							ToastUtil.showToast("未识别到二维码");
							return;
						}
						Intent intent = new Intent();
						intent.putExtra("scanResult", zResult);
						setResult(RESULT_CODE_FOR_SCAN_SUCCESS, intent);
						finish();
					}
				}, 500);
			}
		});

		binding.cancelBtn.setOnClickListener(this);// 取消
		binding.photoBtn.setOnClickListener(this);// 相册
	}

	private void checkMyPermission()
	{
		if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA))
		{
			mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
			mScannerView.startCamera(); // Start camera
		}
	}

	@Override
	public void handleResult(Result rawResult)
	{
		// Delays the result by 500 ms before returning the scanned text and finishing.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				mScannerView.resumeCameraPreview(ScannerActivity.this);
				Intent intent = new Intent();
				intent.putExtra("scanResult", rawResult.getText());
				setResult(RESULT_CODE_FOR_SCAN_SUCCESS, intent);
				finish();
			}
		}, 500);
	}

	/**
	 * Callers tell a missing camera apart by RESULT_CODE_FOR_NO_CAMERA, which carries no data.
	 */
	@Override
	public void onCameraNotFound()
	{
		setResult(RESULT_CODE_FOR_NO_CAMERA);
		finish();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The camera only starts when the permission is already held; nothing here requests it.
		// It starts on every return to the foreground, since onPause releases it.
		checkMyPermission();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Releases the camera whenever the screen leaves the foreground; onResume starts it again.
		mScannerView.stopCamera(); // Stop camera on pause
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.cancel_btn)
		{// 取消
			finish();
		}
		else if (id == R.id.photo_btn)
		{// 相册
			// Opens the picker for a single image, passing localMedia as the current selection.
			choosePicHelper.startPicker(false, 1, false, localMedia, false);
		}
	}
}

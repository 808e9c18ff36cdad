/*
 * Uploads local files to an OSS bucket one at a time, starting each upload from the completion
 * callback of the previous one. uploadFiles resets the shared success list and passes the path
 * list to ossUpload. ossUpload skips blank or missing paths, builds a timestamped object key, and
 * recurses until the list is empty, then gives the collected keys to picResultCallback.
 * asyncPutImage uploads a single file under a caller-chosen key and reports no result.
 */
package com.raldera.biao.biaoboss.uploadfile;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssService
{
	private OSS oss;
	/**
	 * Object keys of finished uploads. The same list instance goes to upLoadFinish, so a later
	 * uploadFiles call also empties the list an earlier callback received.
	 */
	private ArrayList<String> uploadSuccess=new ArrayList<>();
	private picResultCallback callback;
	private onTenderCallBack mTenderCallBack;
	private String bucket;
	private String path="https://files.oss.sample-host.example";
	
	public onTenderCallBack getTenderCallBack()
	{
		return mTenderCallBack;
	}
	
	public void setTenderCallBack(onTenderCallBack tenderCallBack ) {
		mTenderCallBack = tenderCallBack;
	}
	
	public OssService(OSS oss, String bucket,picResultCallback callback)
	{
		this.oss=oss;
		this.bucket=bucket;
		this.callback=callback;
	}
	
	public interface picResultCallback
	{
		void upLoadFinish(ArrayList<String> uploads);
	}
	public interface onTenderCallBack
	{
		void uploadFinish(String uploads);
	}
	
	/**
	 * A null or empty list returns without calling upLoadFinish. Otherwise ossUpload consumes the
	 * caller's list in place, so the list must support remove.
	 */
	public void uploadFiles(String uploadPackage, List<String> uploadFilePaths)
	{
		if(uploadFilePaths==null||uploadFilePaths.size()==0){
			return;
		}
		uploadSuccess.clear();
		ossUpload(uploadPackage, uploadFilePaths);
	}
	
	private void ossUpload(final String uploadPackage, final List<String> urls)
	{
		if(urls.size()<=0){
			callback.upLoadFinish(uploadSuccess);
			return;
		}
		//目标地址
		final String item=urls.get(0);
		//判null
		if(TextUtils.isEmpty(item)){
			urls.remove(0);
			ossUpload(uploadPackage,urls);
			return;
		}
		//目标文件
		File uploadFile = new File(item);
		//判file无效
		if (uploadFile == null||!uploadFile.exists()) {
			urls.remove(0);
			ossUpload(uploadPackage,urls);
			return;
		}
		//获取扩展名
		String ext="";
		// The extension starts at the last dot: photo.jpg gives .jpg, a.tar.gz gives .gz, and a
		// name with no dot or a directory gives an empty string.
		if (uploadFile.isFile()) {
			int dot=uploadFile.getName().lastIndexOf(".");
			if (dot>=0)
				ext=uploadFile.getName().substring(dot);
		}
		// With uploadPackage "img", currentTimeMillis 1234 and photo.jpg, the key is img/1234.jpg.
		final String objectKey=uploadPackage+"/"+System.currentTimeMillis()+ext;
		// The key is reported before the put is issued, so the listener receives it even when that
		// upload later fails.
		if (mTenderCallBack != null) {     
			mTenderCallBack.uploadFinish(objectKey);
		}
		PutObjectRequest put=new PutObjectRequest(bucket, objectKey, item);
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>(){
				@Override
				public void onProgress(PutObjectRequest p1, long p2, long p3)
				{
				}
		});
		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
			{
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result)
				{
					// The head is removed only after success, so index 0 stays on the file in
					// flight until it completes.
					urls.remove(0);
					uploadSuccess.add(objectKey);
					ossUpload(uploadPackage, urls);
				}
				// A failure only logs. It neither removes the path nor calls ossUpload again, so
				// the remaining paths stay in the list and upLoadFinish is not called.
				@Override
				public void onFailure(final PutObjectRequest request, ClientException clientException, ServiceException serviceException)
				{
					// Request exception
					if (clientException != null)
					{   // Local exception, such as a network exception
						clientException.printStackTrace();
					}
					if (serviceException != null)
					{   // Service exception
						Log.e("ErrorCode", serviceException.getErrorCode());
						Log.e("RequestId", serviceException.getRequestId());
						Log.e("HostId", serviceException.getHostId());
						Log.e("RawMessage", serviceException.getRawMessage());
						return;
					}
				}
		}
		);
	}
	
	/**
	 * A null objectKey throws NullPointerException from equals. An empty key or a missing file
	 * only logs a warning.
	 */
	public void asyncPutImage(String objectKey, final String localFile)
	{
		if (objectKey.equals(""))
		{
			Log.w("AsyncPutImage", "ObjectNull");
			return;
		}
		File file = new File(localFile);
		if (!file.exists())
		{
			Log.w("AsyncPutImage", "FileNotExist");
			Log.w("LocalFile", localFile);
			return;
		}
		PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localFile);
		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
			{
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result)
				{
				}
				@Override
				public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException)
				{
					if (clientExcepion != null)
					{
						// Client exception
						clientExcepion.printStackTrace();
						clientExcepion.toString();
					}
					if (serviceException != null)
					{
						Log.e("ErrorCode", serviceException.getErrorCode());
						Log.e("RequestId", serviceException.getRequestId());
						Log.e("HostId", serviceException.getHostId());
						Log.e("RawMessage", serviceException.getRawMessage());
						serviceException.toString();
					}
				}
			});
	}
}

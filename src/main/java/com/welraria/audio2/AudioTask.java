/*
 * Records a session as microphone audio in an AMR file plus a timed list of page, sticker, stroke
 * and pen actions, then packs both into one zip. All state is static, so only one recording exists
 * at a time. StartAudio must run first: every recording method returns at once while startTime is
 * null. Each action stores the milliseconds since the previous action, from GetActionT. StopAudio
 * stops the recorder, copies page pictures and the cover into a folder named by a random id,
 * writes data.txt, zips that folder to audio.zip under the save path and deletes the folder.
 */
package com.welraria.audio2;

import android.media.MediaRecorder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.welraria.common.ZBCompressFileUtil;
import com.welraria.common.ZBDirectoryUtil;
import com.welraria.common.ZBFileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AudioTask {
	
	private static String audioSavePath;
	/**
	 * Must be set before StartAudio, because each task folder and the final audio.zip are built
	 * under this path.
	 */
	public static void setAudioSavePath(String value){
		audioSavePath = value;
		if(!ZBDirectoryUtil.isExist(audioSavePath)){
			ZBDirectoryUtil.makeDirectory(audioSavePath);
		}
	}
	
	/**
	 * Optional; StopAudio copies it as cover.png only if the file exists at the moment the
	 * recording stops.
	 */
	private static String mCoverPath;
	public static void setCoverPath(String value){
		mCoverPath = value;
	}
	
	/**
	 * Null outside a recording, because StopAudio and a failed StartAudio both release and clear
	 * the recorder.
	 */
	public static MediaRecorder getMediaRecorder(){
		return mediaRecorder;
	}

	private static String audioTaskId;
	/**
	 * Resolves audioSavePath joined with audioTaskId and creates that directory if absent, so
	 * callers can copy into it without checking first.
	 */
	public static String getAudioTaskPath(){	
		if(!ZBDirectoryUtil.isExist(ZBFileUtil.combine(audioSavePath,audioTaskId))){	
			ZBDirectoryUtil.makeDirectory(ZBFileUtil.combine(audioSavePath,audioTaskId));
		}
		return ZBFileUtil.combine(audioSavePath,audioTaskId);
	}

	/**
	 * Non-null only while a recording is active; the public action methods test it to decide
	 * whether to record anything.
	 */
	private static Long startTime;
	private static Long endTime;

	/**
	 * True from a successful StartAudio until StopAudio finishes.
	 */
	public static boolean getIsWorking(){
		if(startTime == null){	
			return false;
		}
		else{
			return true;
		}
	}

	/**
	 * StartAudio replaces this list and both maps with new instances rather than clearing them.
	 */
	private static ArrayList<AudioAction> audioActionList = new ArrayList<AudioAction>();
	private static ArrayList<String> backgroundList = new ArrayList<String>();
	private static int pageWidth;
	private static int pageHeight;
	/**
	 * Page id to page; rejects duplicate AddPage calls, validates ChangePage, and gives StopAudio
	 * the page whose picture it copies.
	 */
	private static HashMap<String, AudioPage> audioPageDic = new HashMap<String, AudioPage>();
	/**
	 * Sticker id to sticker; AddSticker refuses ids already present, UpdateSticker and
	 * DeleteSticker accept only ids present, and DeleteSticker removes the id so it can be added
	 * again.
	 */
	private static HashMap<String, AudioSticker> audioStickerDic = new HashMap<String, AudioSticker>(); 
	
	/**
	 * Wall-clock time of the previous action; StartAudio sets it to -1 and the first GetActionT
	 * call replaces that with startTime.
	 */
	private static long lastActionTimeStamp = Long.valueOf(-1);
	/**
	 * Returns the gap since the previous action, or since startTime while the list is empty.
	 * Example: start at 1000, first action at 1300 gives 300, the next at 1450 gives 150, so
	 * summing T values gives an action's offset from the start. Callers must call it before
	 * appending their action, or the first action would be measured from -1.
	 */
	private static long GetActionT(){
		if(audioActionList.isEmpty()){
			lastActionTimeStamp = startTime;
		}
		long temp = lastActionTimeStamp;
		lastActionTimeStamp = System.currentTimeMillis();
		return lastActionTimeStamp - temp;
	}

	private static String audioPenColor = "#000000";
	/**
	 * Starting pen values saved in AudioSaveData; ChangePenColor and ChangePenSize do not update
	 * them.
	 */
	private static int audioPenSize = 1;

	/**
	 * Page last switched to; lets ChangePage skip a switch to the page already shown.
	 */
	private static String currentPage = null;	
	/**
	 * Calls StopAudio first, so starting during a recording packages the running session into
	 * audio.zip before a new one begins.
	 */
	public static void StartAudio(String penColor,int penWidth,int canvasWidth,int canvasHeight){
		// 首先停止之前的录音
		StopAudio();

		if(!ZBDirectoryUtil.isExist(audioSavePath)){	
			ZBDirectoryUtil.makeDirectory(audioSavePath);
		}

		// Set before the recorder is configured, so a failure in the try block can clear it and
		// leave no recording active.
		startTime = System.currentTimeMillis();
		endTime = null;
		lastActionTimeStamp = -1;

		audioPenColor = penColor;
		audioPenSize = penWidth;

		// 32 hex characters, giving each recording its own folder under audioSavePath.
		audioTaskId = UUID.randomUUID().toString().replaceAll("-", "");

		audioActionList = new ArrayList<AudioAction>();
		audioPageDic = new HashMap<String, AudioPage>();
		audioStickerDic = new HashMap<String, AudioSticker>();
		backgroundList.clear();
		currentPage = null;
		pageWidth = canvasWidth;
		pageHeight = canvasHeight;

		// Android's MediaRecorder requires this order: audio source, then output format, then
		// encoder, then output file, then prepare and start.
		mediaRecorder = new MediaRecorder();
		try {
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 音频源
			mediaRecorder.setAudioSamplingRate(8000);//8000Hz 音频采样率
			mediaRecorder.setAudioEncodingBitRate(8000);//音频编码数据速率
			mediaRecorder.setAudioChannels(1);//单声道
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出格式
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 设置音频编码
			audioFile = new File(getAudioTaskPath(), "audio.amr");
			if (audioFile.exists()) {
				audioFile.delete();
			}
			// Recreated empty so the recorder always writes into a fresh file.
			audioFile.createNewFile();
			
			mediaRecorder.setOutputFile(audioFile.getPath());// 设置存储路径
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (IllegalStateException | IOException e) {
			e.printStackTrace();
			mediaRecorder.release();
			mediaRecorder = null;
			startTime = null;
		}
	}
	
	
	private static MediaRecorder mediaRecorder = null;
	private static File audioFile = null;
	/*
	 * 停止讲解
	 * */
	public static String StopAudio() {
		// Returns null with no side effects when nothing is recording; otherwise returns the
		// audio.zip path, which is the same for every recording under one save path.
		if (startTime == null) {
			return null;
		}

		endTime = System.currentTimeMillis();


		try {
			// stop() can throw, for example when no audio was captured; the exception is logged,
			// and finally still releases and clears the recorder.
			mediaRecorder.stop();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mediaRecorder.release();
			mediaRecorder = null;
		}

		// 拷贝页面背景图片
		for (int i = 0; i < audioActionList.size(); i++) {
			// For each AddPage action, parses its JSON to get the page id and, if that page's
			// picture exists, copies it into the task folder named as the page id plus the old
			// file's extension, then rewrites the payload with the new name.
			if (audioActionList.get(i).getA() == AudioActionEnum.AddPage.getValue()) {
				AudioPage audioPage = JSON.parseObject(audioActionList.get(i).getAP(),AudioPage.class);
				AudioPage tempPage = audioPageDic.get(audioPage.getId());
				if (ZBFileUtil.isExist(tempPage.getPicName())) {
					String filePath = audioPage.getPicName();
					tempPage.setPicName(audioPage.getId() + ZBFileUtil.getExtension(filePath));
					ZBFileUtil.copyFile(filePath,ZBFileUtil.combine(getAudioTaskPath(), tempPage.getPicName()));
					audioActionList.get(i).setAP(JSON.toJSONString(tempPage));
				}
			}
		}

		AudioSaveData audioData = new AudioSaveData();
		audioData.setId(audioTaskId);
		// Both values are boxed Longs here; startTime is non-null because of the guard at the top.
		audioData.setDuration(endTime - startTime);
		audioData.setPenColor(audioPenColor);
		audioData.setPenSize(audioPenSize);
		audioData.setActionList(audioActionList);
		audioData.setInitWidth(pageWidth);
		audioData.setInitHeight(pageHeight);
		
		// 保存数据
		ZBFileUtil.writeAllText(ZBFileUtil.combine(getAudioTaskPath(),"data.txt"),JSON.toJSONString(audioData));
		
		// The cover is copied before zipping so it ends up inside the archive.
		if(ZBFileUtil.isExist(mCoverPath)){
			ZBFileUtil.copyFile(mCoverPath,ZBFileUtil.combine(getAudioTaskPath(),"cover.png"));
		}
		
		// 压缩讲解目录
		ZBCompressFileUtil.compressDirectory(getAudioTaskPath(), ZBFileUtil.combine(audioSavePath, "audio.zip"));
		// 清空资源
		startTime = null;
		endTime = null;
		// getAudioTaskPath still resolves the same folder because audioTaskId is replaced only by
		// the next StartAudio; after deletion only audio.zip remains.
		ZBDirectoryUtil.deleteDirectory(getAudioTaskPath());

		return ZBFileUtil.combine(audioSavePath, "audio.zip");
	}

	/**
	 * False whenever no recording runs, even for ids recorded earlier, although the map is kept
	 * until the next StartAudio.
	 */
	public static boolean IsAudioPageExist(String pageId){
		if(startTime == null){
			return false;
		}

		if (audioPageDic.containsKey(pageId)) {
			return true;
		}

		return false;
	}

	/**
	 添加讲解页面

	 * @param pageId
	 * @param pageWidth
	 * @param pageHeight
	 * @param bg
	 * @param initStickerList
	 * @param initStrokeList
	 */
	public static void AddPage(String pageId,int pageWidth,int pageHeight,String bg,List<AudioSticker> initStickerList,List<AudioStroke> initStrokeList){
		if(startTime == null){
			return;
		}

		// 如果已经存在，则直接返回
		if(audioPageDic.containsKey(pageId)){
			return;
		}

		AudioPage page = new AudioPage();
		page.setId(pageId);
		page.setW(pageWidth);
		page.setH(pageHeight);
		page.setInitStickerList(initStickerList);
		page.setInitStrokeList(initStrokeList);
		page.setPicName(bg);

		// Registered before ChangePage is called, because ChangePage ignores ids missing from this
		// map.
		audioPageDic.put(pageId, page);

		// Appended before the ChangePage action, so the page is added before it is switched to;
		// its payload is filled last.
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.AddPage.getValue());
		action.setT(GetActionT());
		audioActionList.add(action);

		// The id is new and cannot already be current, so this always appends a ChangePage action
		// right after the AddPage one.
		ChangePage(pageId);

		// Each sticker whose file exists is copied under a random name, renamed in the caller's
		// object and registered, so later UpdateSticker and DeleteSticker calls accept its id;
		// stickers whose file is missing keep their old path and stay unregistered.
		for(AudioSticker sticker : initStickerList){
			if(ZBFileUtil.isExist(sticker.getPN())){
				String fileName = UUID.randomUUID().toString() + ZBFileUtil.getExtension(sticker.getPN());
				ZBFileUtil.copyFile(sticker.getPN(),ZBFileUtil.combine(getAudioTaskPath(),fileName));
				sticker.setPN(fileName);
				
				if (audioStickerDic.containsKey(sticker.getId())) {
					audioStickerDic.remove(sticker.getId());
				}
				audioStickerDic.put(sticker.getId(), sticker);
			}			
		}
		
		// Serialized only now, so the JSON carries the copied sticker file names.
		action.setAP(JSON.toJSONString(page));
	}

	/**
	 切换讲解页面

	 * @param CurrentPage
	 */
	public static void ChangePage(String CurrentPage){
		if(startTime == null){
			return ;
		}

		// 如果Page不存在，则直接退出
		if(!audioPageDic.containsKey(CurrentPage)){
			return;
		}

		// 如果Page已经是当前Page，则直接退出
		if(!TextUtils.isEmpty(currentPage) && currentPage.equals(CurrentPage)){
			return;
		}
	
		currentPage = CurrentPage;

		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.ChangePage.getValue());
		// Payload is the bare page id, not JSON.
		action.setAP(CurrentPage);
		action.setT(GetActionT());
		audioActionList.add(action);
	}	

	/**
	 添加贴纸

	 * @param id
	 * @param pictureName
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param angle
	 */
	public static void AddSticker(String id, String pictureName, int x, int y, int width, int height, int angle){
		if(startTime == null){
			return;
		}

		// 如果已经存在，则直接返回
		if(audioStickerDic.containsKey(id)){
			return;
		}

		// Without a readable picture file nothing is recorded and the id stays free.
		if(!ZBFileUtil.isExist(pictureName)){
			return;
		}

		AudioSticker sticker = new AudioSticker();
		sticker.setId(id);
		sticker.setX(x);
		sticker.setY(y);
		sticker.setW(width);
		sticker.setH(height);		
		sticker.setR(angle);

		// Registered before the copy, so later updates and deletions for this id are recorded.
		audioStickerDic.put(id, sticker);

		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.AddSticker.getValue());
		action.setT(GetActionT());
		audioActionList.add(action);	
			
		if(ZBFileUtil.isExist(pictureName)){
			String fileName = UUID.randomUUID().toString() + ZBFileUtil.getExtension(pictureName);
			ZBFileUtil.copyFile(pictureName,ZBFileUtil.combine(getAudioTaskPath(),fileName));
			sticker.setPN(fileName);
		}
		
		// Serialized after the copy, so the payload carries the generated file name.
		action.setAP(JSON.toJSONString(sticker));
	}

	/**
	 更新贴纸

	 * @param id
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param angle
	 */
	public static void UpdateSticker(String id, int x,int y, int width, int height, int angle){
		if(startTime == null){
			return;
		}

		// 首先验证是否存在
		if(!audioStickerDic.containsKey(id)){
			return;
		}

		// A fresh sticker with no picture name: the payload carries only id, position, size and
		// angle, and the registered entry in audioStickerDic is left unchanged.
		AudioSticker sticker = new AudioSticker();
		sticker.setId(id);
		sticker.setX(x);
		sticker.setY(y);
		sticker.setW(width);
		sticker.setH(height);		 
		sticker.setR(angle);

		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.UpdateSticker.getValue());
		action.setAP(JSON.toJSONString(sticker));
		action.setT(GetActionT());
		audioActionList.add(action);

	}

	/**
	 删除贴纸

	 * @param id
	 */
	public static void DeleteSticker(String id){
		if(startTime == null){
			return;
		}

		// 首先验证是否存在
		if(!audioStickerDic.containsKey(id)){
			return;
		}

		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.DeleteSticker.getValue());
		// Payload is the bare sticker id.
		action.setAP(id);
		action.setT(GetActionT());
		audioActionList.add(action);
		// Removed after recording, so the same id can later be added again with AddSticker.
		audioStickerDic.remove(id);

	}

	/**
	 改变画笔颜色

	 * @param color
	 */
	public static void ChangePenColor(String color){
		if(startTime == null){
			return;
		}
		
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.ChangePenColor.getValue());
		// Any string is recorded without checks; the saved PenColor keeps the starting value.
		action.setAP(color);
		action.setT(GetActionT());
		audioActionList.add(action);	
	}

	/**
	 改变画笔宽度

	 * @param width
	 */
	public static void ChangePenSize(int width){
		if(startTime == null){
			return;
		}
		
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.ChangePenSize.getValue());
		// Stored as a decimal string, so a width of 5 becomes "5".
		action.setAP(width + "");
		action.setT(GetActionT());
		audioActionList.add(action);	
	}

	/**
	 添加画笔

	 * @param x
	 * @param y
	 */
	public static void AddStroke(int x, int y){
		if(startTime == null){
			return;
		}

		// Same payload shape as AddStrokePoint; only the action code differs.
		AudioStrokePoint point = new AudioStrokePoint(x,y);
		
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.AddStroke.getValue());
		action.setAP(JSON.toJSONString(point));
		action.setT(GetActionT());
		audioActionList.add(action);
	}

	/**
	 添加画笔点

	 * @param x
	 * @param y
	 */
	public static  void AddStrokePoint(int x, int y){
		if(startTime == null){
			return;
		}
		
		// Payload is the point's JSON with keys "X" and "Y".
		AudioStrokePoint point = new AudioStrokePoint(x,y);
		
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.AddStrokePoint.getValue());
		action.setAP(JSON.toJSONString(point));
		action.setT(GetActionT());
		audioActionList.add(action);
	}

	/**
	 删除画笔

	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public static void DeleteStroke(int x, int y, int width, int height){
		if(startTime == null){
			return;
		}
		
		// Recorded as given, without comparing it against any recorded stroke.
		AudioStrokeDelete target  = new AudioStrokeDelete();
		target.setX(x);
		target.setY(y);
		target.setW(width);
		target.setH(height);
		
		AudioAction action = new AudioAction();
		action.setA(AudioActionEnum.DeleteStroke.getValue());
		action.setAP(JSON.toJSONString(target));
		action.setT(GetActionT());
		audioActionList.add(action);	
	}

}

package com.tqltech.tqlpencomm.listener;

import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;

/**
 * Stand-in for the TQL pen SDK's TQLPenSignal (com.tqltech.tqlpencomm.listener), written from this
 * app's callers: everything the pen link reports, registered with
 * PenCommAgent.setTQLPenSignalListener. The stand-in agent reports the link (onConnected,
 * onConnectFailed, onDisconnected, onReceivePenMac), dots (onReceiveDot), battery
 * (onReceivePenBattery) and the offline transfer (onOfflineDataList, onStartOfflineDownload,
 * onReceiveOfflineStrokes, onReceiveOfflineProgress, onFinishedOfflineDownload,
 * onStopOfflineDownload, onPenDeleteOfflineDataResponse); the others, which the app overrides,
 * answer pen commands the app never sends.
 */
public interface TQLPenSignal {


    void onConnected();

    void onDisconnected();

    void onConnectFailed();

    void onReceiveDot(Dot dot);

    void onReceiveOfflineStrokes(Dot dot);

    void onOfflineDataList(int dataListSize);

    void onStartOfflineDownload(boolean isStartSuccess);

    void onStopOfflineDownload(boolean isStopSuccess);

    void onFinishedOfflineDownload(boolean isFinished);

    void onReceiveOfflineProgress(int progress);

    void onReceivePenBattery(int battery, boolean isBtPen);

    void onReceivePenType(String s);

    void onReceivePenTypeInt(int result);

    void onReceivePresssureValue(int i1, int i2);

    void onPenWriteCustomerIDResponse(boolean isWriteSuccess);

    void onPenPauseOfflineDataTransferResponse(boolean isWriteSuccess);

    void onPenContinueOfflineDataTransferResponse(boolean isWriteSuccess);

    void onPenDeleteOfflineDataResponse(boolean isWriteSuccess);

    void onPenDotTypeResponse(boolean isWriteSuccess);

    void onReceivePenMac(String penMac);

    void onPenChangeLedColorResponse(boolean isSetSuccess);

    void onReceivePenHandwritingColor(int penColor);

    void onPenNameSetupResponse(boolean isSuccess);




    void onPenLedConfigResponse(boolean isSuccess);

    void onReceivePenLedConfig(int Configtype);

    void onPenAutoShutdownSetUpResponse(boolean isSuccess);



    void onPenSensitivitySetUpResponse(boolean isSetSuccess);

    void onReceivePenSensitivity(int sensity);

    void onPenAutoPowerOnSetUpResponse(boolean isSuccess);

    void onReceivePenAutoPowerOnModel(boolean isAutoPowerOnModel);



    void onReceivePenCustomer(String result);


    void onPenTimetickSetupResponse(boolean isSetSuccess);

    void onReceivePenFlashType(int erasetype);


    void onReceivePenBtFirmware(String s);


    void onReceivePenDataType(byte b);


    void onReceivePenAllStatus(PenStatus penStatus);

    void onReceivePenMcuTestCode(String s, boolean b, String s1);

    void onReceivePenEnableLed(boolean result);

    void onReceivePenMcuVersion(String result);

    void onReceiveElementCode(ElementCode elementCode, long startCode);

    void onWriteCmdResult(int cmdResult);

    void onReceiveInvalidReqCode(boolean isInvalidDevice);

    void onReceiveInvalidSetCode(boolean isInvalidDevice);

    void onReceiveInvalidCodeReportingRange(byte[] bytes);
}

/*
 * Wraps two Bluetooth pen SDKs, PenCommAgent for TQL pens and BlePenStreamManager for TSTUDY pens,
 * behind one singleton that scans, connects, disconnects and streams strokes to a single
 * ZBPenEventLisener. init must run first, because it builds the SDK callbacks; each public
 * operation touches an SDK only when that SDK's agent or callback field is non-null. SDK callbacks
 * and Timer tasks pack each result into an android.os.Message and pass it straight to
 * handleMessage. handleMessage casts message.obj by event type and calls the listener on whatever
 * thread raised the event. Connection state (_penState, _currentPen, _startConnectPen), the scan
 * list and the stroke and offline flags are plain fields shared by the public methods, the timer
 * threads and both SDKs' callbacks.
 */
package com.welraria.pen;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;
import com.tqltech.tqlpencomm.util.LogUtils;
import com.tstudy.blepenlib.BlePenStreamManager;
import com.tstudy.blepenlib.callback.BleGattCallback;
import com.tstudy.blepenlib.callback.BlePenStreamCallback;
import com.tstudy.blepenlib.callback.BleScanCallback;
import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.data.CoordinateInfo;
import com.tstudy.blepenlib.exception.BleException;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ZBPenManager {
    private static final BluetoothAdapter _bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Single shared instance, created by the first init call and returned by every later one.
     */
    private static ZBPenManager _ZB_penManager;
    /**
     * Context from the most recent init call; initTqlPen casts it to Application, so it must be
     * one whenever a TQL key is given.
     */
    private static Context _appContext;
    /**
     * Receiver of every event; while it is null, handleMessage drops all events.
     */
    private ZBPenEventLisener _penEventLisener;

    /**
     * Set only by initTqlPen; while it is null, scanPen, connectPen and cancleScanPen skip the TQL
     * SDK.
     */
    private PenCommAgent _tqlPenAgent;
    private TQLPenSignal _tqlPenSignal;
    private BLEScanner.OnBLEScanListener _tqlScanCallback;
    private BlePenStreamCallback _blePenStreamCallback;
    /**
     * Created by initTstudyPen only after the license loads; a null _bleScanCallback is how the
     * public methods tell that TSTUDY support is off.
     */
    private BleScanCallback _bleScanCallback;

    /**
     * Last coordinate forwarded as onPenMove, shared by both pen types; pen down resets both to
     * -1, and later moves that repeat the stored point are dropped.
     */
    private int _lastX = -1;
    private int _lastY = -1;
    /**
     * True while stored offline strokes are being transferred; onCoordDraw reads it to raise
     * onOfflineStart only on the first offline point.
     */
    private boolean _isOnOffline = false;
    /**
     * Total reported with offline progress: TQL sets 100 when the pen reports stored data, TSTUDY
     * takes it from the coordinate info, and finishing or disconnecting returns it to 0.
     */
    private int _offlineTotalSize = 0;
    /**
     * Gate for stroke events: handleMessage forwards pen down, move and up only while this is
     * true.
     */
    private boolean _isReceiveStroke = false;

    /**
     * Pen whose connection succeeded; the SDK connect callbacks set it and the disconnect
     * callbacks clear it, so it holds no new pen while a connect is still pending.
     */
    private ZBPen _currentPen = null;
    /**
     * Connecting is set by connectPen, and the disconnect callbacks leave it in place so an old
     * pen dropping does not overwrite a new attempt.
     */
    private ZBPenStateEnum _penState = ZBPenStateEnum.UnConnected;
    /**
     * Pen picked by the connectPen timer, held until the SDK reports success or failure; the
     * success callbacks copy it into _currentPen.
     */
    private ZBPen _startConnectPen = null;
    /**
     * Milliseconds that scanPen waits before reporting results and that connectPen waits before
     * looking up the requested serial.
     */
    private int scanTime = 3000;

    /**
     * Controls whether scan callbacks emit onScanPen; only scanPen sets it, so the scan inside
     * connectPen fills the list silently unless a scanPen session is still open.
     */
    private boolean _isScanning = false;
    /**
     * Pens found by the current scan, shared between SDK callback threads and timer tasks;
     * CopyOnWriteArrayList lets callbacks add while a stream reads. scanPen and connectPen swap in
     * a new list rather than clearing it, so a list already handed to onScanFinish keeps its
     * contents.
     */
    private List<ZBPen> _scanPenList = new CopyOnWriteArrayList<>();
    /**
     * Timer of the latest scanPen call; cancleScanPen cancels it while that scan is open.
     */
    private Timer _scanTimer;
    /**
     * Pen remembered by stopReceiveStroke, so startReceiveStroke can reconnect a TQL pen and
     * onOfflineDataList can tell a reconnect from a new connection.
     */
    private ZBPen _lastPen = null;

    //region 公共方法
    private ZBPenManager() {
    }

    /**
     * 初始化笔
     *
     * @param Tstudy_licese Tstudy 学思打开授权
     * @param TQLTech_appKey TQLTech 常州驭龙授权
     */
    public static ZBPenManager init(Context context, byte[] Tstudy_licese, String TQLTech_appKey) {
        // Each call replaces the stored context, but the manager is created only once; a second
        // init re-runs SDK setup on the same instance and replaces its callbacks.
        _appContext = context;
        if (_ZB_penManager == null) {
            _ZB_penManager = new ZBPenManager();
        }
        // TSTUDY support is set up only if the license bytes load; on failure a short Toast is
        // shown, _bleScanCallback stays null and later calls skip that SDK.
        if (Tstudy_licese != null) {
            if (!BlePenStreamManager.getInstance().loadLicense(_appContext, Tstudy_licese)) {
                Toast.makeText(_appContext, "Tstudy pen init failed.", Toast.LENGTH_SHORT)
                        .show();
            } else {
                _ZB_penManager.initTstudyPen();
            }
        }
        // Any non-null key enables TQL support; the context must then be an Application, or the
        // cast in initTqlPen throws ClassCastException.
        if (TQLTech_appKey != null) {
            _ZB_penManager.initTqlPen();
        }
        return _ZB_penManager;
    }

    /**
     * 设置笔事件监听器
     */
    public void setPenEventLisener(ZBPenEventLisener eventLisener) {
        _penEventLisener = eventLisener;
    }

    /**
     * 获取连接的笔
     */
    public ZBPen currentPen() {
        return _currentPen;
    }

    /**
     * 获取当前笔的连接状态
     */
    public ZBPenStateEnum currentPenState() {
        return _penState;
    }

    /**
     * 是否正在接收笔迹
     */
    public boolean isReceiveStroke() {
        return _isReceiveStroke;
    }

    /**
     * 开始接收笔迹
     */
    public void startReceiveStroke() {

        // Calls made while already receiving do nothing.
        if (_isReceiveStroke)
            return;

        // With no connected pen, only a TQL pen remembered by stopReceiveStroke is reconnected.
        // The flag is still set below, so when that reconnect reaches onOfflineDataList, receiving
        // continues and stored strokes are fetched.
        if (_currentPen == null) {
            if (_lastPen != null && _lastPen.penType == ZBPenTypeEnum.TQL) {
                connectPen(_lastPen.getPenSerial());
            }
        } else {
            switch (_currentPen.penType) {
                case TSTUDY: //学思打笔
                    BlePenStreamManager.getInstance().startReceiveStroke();
                    break;
                case TQL: //驭龙的笔
                    // Stored strokes counted by onOfflineDataList are requested here. Live dots
                    // need no call, because handleMessage gates them through _isReceiveStroke.
                    if (_offlineTotalSize > 0) {
                        _tqlPenAgent.ReqOfflineDataTransfer(true);
                        _isOnOffline = true;

                        Message message = Message.obtain();
                        message.what = ZBPenEventEnum.onOfflineStart.getValue();
                        message.obj = _offlineTotalSize;
                        handleMessage(message);
                    }
                    break;
            }
        }
        LogUtils.e("开启笔迹接收");
        // Set only after the SDK calls; stroke events that arrive before this line are still
        // dropped by handleMessage.
        _isReceiveStroke = true;
    }

    /**
     * 停止接收笔迹
     */
    public void stopReceiveStroke() {
        // Does nothing when no pen is connected or when strokes are not being received.
        if (_currentPen == null)
            return;

        if (!_isReceiveStroke) {
            return;
        }
        // Remembered for both pen types, though startReceiveStroke uses it only to reconnect TQL
        // pens.
        _lastPen = _currentPen;

        switch (_currentPen.penType) {
            case TSTUDY: //学思打笔
                BlePenStreamManager.getInstance().stopReceiveStroke();
                break;
            case TQL: //驭龙的笔
                // TQL receiving stops by dropping the connection; onDisconnected then reports
                // onConnectLost and clears _currentPen.
                disconnectPen();
                break;
        }
        LogUtils.e("停止笔迹接收");
        _isReceiveStroke = false;
    }

    /**
     * 扫描附近的笔
     */
    public void scanPen() {
        // Cancels an earlier scanPen session that is still open, including its timer, before this
        // one starts.
        cancleScanPen();

        // Each SDK scans only if init set it up.
        if (_bleScanCallback != null) {
            BlePenStreamManager.getInstance().scan(_bleScanCallback);
        }

        if (_tqlPenAgent != null) {
            _tqlPenAgent.FindAllDevices(_tqlScanCallback);
        }

        _isScanning = true;
        _scanPenList = new CopyOnWriteArrayList<>();
        // onScanStart is emitted only after both available SDK scans have been asked to start and
        // the new list is in place.
        Message message = Message.obtain();
        message.what = ZBPenEventEnum.onScanStart.getValue();
        handleMessage(message);

        // After scanTime (3000 ms) the timer thread clears _isScanning and hands the live list,
        // not a copy, to onScanFinish. The task does not stop the SDK scans itself.
        _scanTimer = new Timer();
        _scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                _isScanning = false;

                Message message = Message.obtain();
                message.what = ZBPenEventEnum.onScanFinish.getValue();
                message.obj = _scanPenList;
                handleMessage(message);
            }
        }, this.scanTime);
    }

    /**
     * 取消扫描
     */
    public void cancleScanPen() {
        // Acts only while a scanPen session is open; once its timer has fired, this method does
        // nothing.
        if (this._isScanning) {
            // Errors from the SDK stop calls are swallowed, so the timer is still cancelled and
            // the flag is still cleared.
            try {
                if (_bleScanCallback != null) {
                    BlePenStreamManager.getInstance().cancelScan();
                }
                if (_tqlPenAgent != null) {
                    _tqlPenAgent.stopFindAllDevices();
                }
            } catch (Exception ex) {

            }
            _scanTimer.cancel();
            _isScanning = false;
        }
    }

    /**
     * 根据序列号连接笔
     */
    public void connectPen(final String penSerial) {
        // Any running SDK scan is stopped first; failures are ignored and the connect goes on.
        try {
            if (_bleScanCallback != null) {
                BlePenStreamManager.getInstance().cancelScan();
            }
            if (_tqlPenAgent != null) {
                _tqlPenAgent.stopFindAllDevices();
            }
        } catch (Exception ex) {

        }

        // An existing connection is dropped before the new attempt. Its disconnect callback can
        // arrive after the state below becomes Connecting, which is why those callbacks keep
        // Connecting.
        if (_currentPen != null) {
            switch (_currentPen.penType) {
                case TSTUDY:
                    BlePenStreamManager.getInstance()
                            .disconnect(_currentPen.bleDevice);
                    break;
                case TQL:
                    _tqlPenAgent.disconnect(_currentPen.penMac);
                    break;
            }
        }

        // A new connection starts with strokes off and no pending pen, so the caller must call
        // startReceiveStroke after onConnectSuccess to get stroke events.
        _penState = ZBPenStateEnum.Connecting;
        _startConnectPen = null;
        _isReceiveStroke = false;
        // A fresh scan collects candidates; because _isScanning is not set here, no onScanPen is
        // emitted unless a scanPen session is still open.
        _scanPenList = new CopyOnWriteArrayList<>();

        if (_bleScanCallback != null) {
            BlePenStreamManager.getInstance().scan(_bleScanCallback);
        }

        if (_tqlPenAgent != null) {
            _tqlPenAgent.FindAllDevices(_tqlScanCallback);
        }

        Message message = Message.obtain();
        message.what = ZBPenEventEnum.onConnectStart.getValue();
        message.obj = penSerial;
        handleMessage(message);

        // After scanTime the timer thread picks the pen by serial. TQL serials are Bluetooth
        // addresses and TSTUDY serials are advertised device names, so the caller must pass the
        // form the scan produced. A serial seen in no scan result within 3000 ms ends in
        // onConnectFail with that serial.
        Timer scanTimer = new Timer();
        scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ZBPen startPen = _scanPenList.stream()
                        .filter(pen -> pen.getPenSerial()
                                .equals(penSerial))
                        .findAny()
                        .orElse(null);
                if (startPen != null) {
                    // Stored before connecting, so the SDK success callbacks can promote it to
                    // _currentPen.
                    _startConnectPen = startPen;
                    switch (startPen.penType) {
                        case TSTUDY:
                            /****学思打连接接口****/
                            BleGattCallback _bleGattCallback = new BleGattCallback() {
                                @Override
                                public void onConnectFail(BleDevice bleDevice,
                                                          BleException exception) {
                                    // A failed attempt clears both pen fields, returns to
                                    // UnConnected and reports the requested serial.
                                    _startConnectPen = null;
                                    _currentPen = null;
                                    _penState = ZBPenStateEnum.UnConnected;

                                    Message message = Message.obtain();
                                    message.what = ZBPenEventEnum.onConnectFail.getValue();
                                    message.obj = penSerial;
                                    handleMessage(message);
                                }

                                @Override
                                public void onConnectSuccess(BleDevice bleDevice) {
                                    // _currentPen is copied from _startConnectPen before that
                                    // field is cleared. TSTUDY success is reported here, while TQL
                                    // success waits for onOfflineDataList.
                                    _penState = ZBPenStateEnum.Connected;
                                    _currentPen = _startConnectPen;

                                    Message message = Message.obtain();
                                    message.what = ZBPenEventEnum.onConnectSuccess.getValue();
                                    message.obj = _currentPen;
                                    handleMessage(message);

                                    _startConnectPen = null;
                                    _isOnOffline = false;
                                }

                                @Override
                                public void onDisConnected(boolean isActiveDisConnected,
                                                           BleDevice bleDevice) {
                                    // Keeps Connecting when this is the old pen dropping during a
                                    // new connectPen call, so the new attempt's state is not lost.
                                    if (_penState != ZBPenStateEnum.Connecting) {
                                        _penState = ZBPenStateEnum.UnConnected;
                                    }
                                    // onConnectLost carries the pen before it is cleared; the
                                    // offline and stroke state is then reset so the next
                                    // connection starts from zero.
                                    Message message = Message.obtain();
                                    message.what = ZBPenEventEnum.onConnectLost.getValue();
                                    message.obj = _currentPen;
                                    handleMessage(message);

                                    _currentPen = null;
                                    _isOnOffline = false;
                                    _offlineTotalSize = 0;
                                    _isReceiveStroke = false;
                                }

                                @Override
                                public void onStartConnect() {

                                }
                            };

                            BlePenStreamManager.getInstance().connect(startPen.bleDevice,
                                    _bleGattCallback,
                                    _blePenStreamCallback);
                            break;
                        case TQL:
                            /****驭龙连接接口****/
                            _tqlPenAgent.connect(penSerial);
                            break;
                    }
                } else {
                    // No scan result matched, so the attempt ends as UnConnected with
                    // onConnectFail.
                    _penState = ZBPenStateEnum.UnConnected;
                    _startConnectPen = null;
                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onConnectFail.getValue();
                    message.obj = penSerial;
                    handleMessage(message);
                }
            }
        }, this.scanTime);
    }

    /**
     * 断开笔的连接
     */
    public void disconnectPen() {
        // Only asks the SDK to disconnect; _penState and _currentPen change later in the SDK's
        // disconnect callbacks. Errors are swallowed, and nothing happens without a connected pen.
        try {
            if (_currentPen != null) {
                switch (_currentPen.penType) {
                    case TSTUDY:
                        /****学思打断开连接接口****/
                        BlePenStreamManager.getInstance()
                                .disconnect(_currentPen.bleDevice);
                        break;
                    case TQL:
                        /****驭龙断开连接接口****/
                        _tqlPenAgent.disconnect(_currentPen.penMac);
                        break;
                }
            }
        } catch (Exception ex) {

        }

    }

    //endregion

    //region 私有方法
    private void handleMessage(Message message) {
        // Runs synchronously on the caller's thread. Message carries only the event code in what
        // and the payload in obj, and each case casts obj to its own type, so every producer must
        // match these payload types.
        if (_penEventLisener != null) {
            ZBPenEventEnum eventEnum = ZBPenEventEnum.parse(message.what);
            switch (eventEnum) {
                case onScanStart:
                    _penEventLisener.onScanStart();
                    break;
                case onScanPen:
                    ZBPen scanPen = (ZBPen) message.obj;
                    _penEventLisener.onScanPen(scanPen);
                    break;
                case onScanFinish:
                    List<ZBPen> scanPens = (List<ZBPen>) message.obj;
                    _penEventLisener.onScanFinish(scanPens);
                    break;
                case onConnectStart:
                    String connectStartPenSerial = (String) message.obj;
                    _penEventLisener.onConnectStart(connectStartPenSerial);
                    break;
                case onConnectSuccess:
                    ZBPen connectSuccessPen = (ZBPen) message.obj;
                    _penEventLisener.onConnectSuccess(connectSuccessPen);
                    break;
                case onConnectLost:
                    ZBPen connectLostPen = (ZBPen) message.obj;
                    _penEventLisener.onConnectLost(connectLostPen);
                    break;
                case onConnectFail:
                    String disconnectPenSerial = (String) message.obj;
                    _penEventLisener.onConnectFail(disconnectPenSerial);
                    break;
                case onGetPenInfo:
                    String penInfo = (String) message.obj;
                    _penEventLisener.onGetPenInfo(penInfo);
                    break;
                case onBatteryChanged:
                    int power = (int) message.obj;
                    _penEventLisener.onGetBattery(power);
                    break;
                case onPenDown:
                    // Stroke events are dropped unless receiving; connection, scan, battery, info
                    // and offline events always pass when a listener is set.
                    if (_isReceiveStroke) {
                        boolean onOfflineDown = (boolean) message.obj;
                        _penEventLisener.onPenDown(onOfflineDown);
                    }
                    break;
                case onPenUp:
                    if (_isReceiveStroke) {
                        boolean onOfflineUp = (boolean) message.obj;
                        _penEventLisener.onPenUp(onOfflineUp);
                    }
                    break;
                case onPenMove:
                    if (_isReceiveStroke) {
                        // Payload layout: [0] page id String, [1] x, [2] y, [3] force, [4] offline
                        // flag.
                        Object[] penMoveData = (Object[]) message.obj;
                        _penEventLisener.onPenMove((String) penMoveData[0],
                                (int) penMoveData[1],
                                (int) penMoveData[2],
                                (int) penMoveData[3],
                                (boolean) penMoveData[4]);
                    }
                    break;
                case onOfflineStart:
                    int totalSize = (int) message.obj;
                    _penEventLisener.onOfflineStart(totalSize);
                    break;
                case onOfflineFinish:
                    _penEventLisener.onOfflineFinish();
                    break;
                case onOfflineProgress:
                    // Array layout is {total, received}.
                    int[] sizeArray = (int[]) message.obj;
                    _penEventLisener.onOfflineProgress(sizeArray[0], sizeArray[1]);
                    break;

            }
        }
    }

    //endregion

    //region 初始化驭龙笔
    private void initTqlPen() {
        // Requires _appContext to be an Application instance; the signal listener built below is
        // registered with the agent before the scan callback is created.
        _tqlPenAgent = PenCommAgent.GetInstance((Application) _appContext);
        _tqlPenSignal = new TQLPenSignal() {
            public void onException(final BLEException e) {
            }

            @Override
            public void onConnected() {
                // TQL success only records the pen here; onConnectSuccess is emitted later, by
                // onOfflineDataList.
                _currentPen = _startConnectPen;
                _penState = ZBPenStateEnum.Connected;
                _startConnectPen = null;
            }

            @Override
            public void onDisconnected() {
                // Same guard as the TSTUDY disconnect callback: a disconnect caused by connectPen
                // does not overwrite Connecting.
                if (_penState != ZBPenStateEnum.Connecting) {
                    _penState = ZBPenStateEnum.UnConnected;
                }

                Message message = Message.obtain();
                message.what = ZBPenEventEnum.onConnectLost.getValue();
                message.obj = _currentPen;
                handleMessage(message);

                // Clearing _offlineTotalSize here means onOfflineDataList sets it again after a
                // reconnect.
                _currentPen = null;
                _isOnOffline = false;
                _offlineTotalSize = 0;
                _isReceiveStroke = false;
            }

            @Override
            public void onConnectFailed() {
                // onConnectFail is sent only if connectPen's timer had already picked a pen.
                _penState = ZBPenStateEnum.UnConnected;
                if (_startConnectPen != null) {
                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onConnectFail.getValue();
                    message.obj = _startConnectPen.penSerial;
                    handleMessage(message);
                }

                _startConnectPen = null;
            }

            @Override
            public void onReceiveDot(Dot dot) {
                final String pageId =
                        dot.SectionID + "." + dot.OwnerID + "." + dot.BookID + "" + "." + dot.PageID;
                float realX = (float) (dot.x + dot.fx / 100.0);//计算点的实际x值
                float realY = (float) (dot.y + dot.fy / 100.0);//计算点的实际y值
                // The whole and hundredth parts are combined, then scaled and rounded. For
                // example, x=10 and fx=50 give 10.5; /0.3 gives 35, *8 gives 280, *1.524 gives
                // 426.72, and +0.5 then truncation gives 427.
                int _x = (int) (realX / 0.3 * 8 * 1.524 + 0.5);
                int _y = (int) (realY / 0.3 * 8 * 1.524 + 0.5);

                switch (dot.type) {
                    case PEN_DOWN:
                        // Resetting the last point to -1 lets the next PEN_MOVE pass the repeat
                        // check. The down point itself is sent as a move right after onPenDown,
                        // flagged live (false).
                        _lastX = -1;
                        _lastY = -1;
                        //此事件为下笔事件，可以根据需要进行处理

                        Message message1 = Message.obtain();
                        message1.what = ZBPenEventEnum.onPenDown.getValue();
                        message1.obj = false;
                        handleMessage(message1);

                        Message message2 = Message.obtain();
                        message2.what = ZBPenEventEnum.onPenMove.getValue();
                        message2.obj = new Object[]{
                                pageId,
                                _x,
                                _y,
                                dot.force,
                                false
                        };
                        handleMessage(message2);
                        break;
                    // Moves that round to the same integer point as the last one sent are dropped,
                    // so the listener sees only changes.
                    case PEN_MOVE:
                        //此事件为笔的移动事件
                        if (_lastX != _x || _lastY != _y) {
                            Message message = Message.obtain();
                            message.what = ZBPenEventEnum.onPenMove.getValue();
                            message.obj = new Object[]{
                                    pageId,
                                    _x,
                                    _y,
                                    dot.force,
                                    false
                            };
                            handleMessage(message);

                            _lastX = _x;
                            _lastY = _y;
                        }
                        break;
                    // The pen-up point is first sent as a move if it differs from the last one, so
                    // the stroke ends where the pen lifted; onPenUp follows.
                    case PEN_UP:
                        if (_lastX != _x || _lastY != _y) {
                            Message message = Message.obtain();
                            message.what = ZBPenEventEnum.onPenMove.getValue();
                            message.obj = new Object[]{
                                    pageId,
                                    _x,
                                    _y,
                                    dot.force,
                                    false
                            };
                            handleMessage(message);

                            _lastX = _x;
                            _lastY = _y;
                        }

                        //此事件为抬起笔事件
                        Message message = Message.obtain();
                        message.what = ZBPenEventEnum.onPenUp.getValue();
                        message.obj = false;
                        handleMessage(message);
                        break;
                }
            }

            // Same conversion and event order as onReceiveDot, but every event is flagged offline
            // (true); these dots arrive during the transfer started by ReqOfflineDataTransfer.
            public void onReceiveOfflineStrokes(Dot dot) {

                final String pageId =
                        dot.SectionID + "." + dot.OwnerID + "." + dot.BookID + "" + "." + dot.PageID;
                float realX = (float) (dot.x + dot.fx / 100.0);//计算点的实际x值
                float realY = (float) (dot.y + dot.fy / 100.0);//计算点的实际y值
                int _x = (int) (realX / 0.3 * 8 * 1.524 + 0.5);
                int _y = (int) (realY / 0.3 * 8 * 1.524 + 0.5);

                switch (dot.type) {
                    case PEN_DOWN:
                        _lastX = -1;
                        _lastY = -1;
                        //此事件为下笔事件，可以根据需要进行处理
                        Message message1 = Message.obtain();
                        message1.what = ZBPenEventEnum.onPenDown.getValue();
                        message1.obj = true;
                        handleMessage(message1);

                        Message message2 = Message.obtain();
                        message2.what = ZBPenEventEnum.onPenMove.getValue();
                        message2.obj = new Object[]{
                                pageId,
                                _x,
                                _y,
                                dot.force,
                                true
                        };
                        handleMessage(message2);
                        break;
                    case PEN_MOVE:
                        //此事件为笔的移动事件
                        if (_lastX != _x || _lastY != _y) {
                            Message message = Message.obtain();
                            message.what = ZBPenEventEnum.onPenMove.getValue();
                            message.obj = new Object[]{
                                    pageId,
                                    _x,
                                    _y,
                                    dot.force,
                                    true
                            };
                            handleMessage(message);

                            _lastX = _x;
                            _lastY = _y;
                        }
                        break;
                    case PEN_UP:

                        if (_lastX != _x || _lastY != _y) {
                            Message message = Message.obtain();
                            message.what = ZBPenEventEnum.onPenMove.getValue();
                            message.obj = new Object[]{
                                    pageId,
                                    _x,
                                    _y,
                                    dot.force,
                                    true
                            };
                            handleMessage(message);

                            _lastX = _x;
                            _lastY = _y;
                        }

                        //此事件为抬起笔事件
                        Message message = Message.obtain();
                        message.what = ZBPenEventEnum.onPenUp.getValue();
                        message.obj = true;
                        handleMessage(message);
                        break;
                }
            }

            @Override
            public void onOfflineDataList(int dataListSize) {
                LogUtils.e("onOfflineDataList:" + dataListSize);

                // Any stored data sets a fixed total of 100, which onReceiveOfflineProgress
                // reports next to the SDK's progress; with none, the current value stays (0 after
                // a disconnect).
                if (dataListSize > 0) {
                    _offlineTotalSize = 100;
                }
                // Matching serials mean this connection came from startReceiveStroke after
                // stopReceiveStroke, so receiving continues and stored strokes are fetched at
                // once. Both branches read _currentPen, so they expect onConnected to have set it
                // first.
                if (_lastPen != null && _lastPen.getPenSerial().equals(_currentPen.getPenSerial()))//判断是否是重连
                {

                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onConnectSuccess.getValue();
                    message.obj = _currentPen;
                    handleMessage(message);

                    Message message1 = Message.obtain();
                    message1.what = ZBPenEventEnum.onGetPenInfo.getValue();
                    message1.obj = _currentPen.penMac;
                    handleMessage(message1);

                    if (_offlineTotalSize > 0) {
                        _tqlPenAgent.ReqOfflineDataTransfer(true);
                        _isOnOffline = true;

                        Message message2 = Message.obtain();
                        message2.what = ZBPenEventEnum.onOfflineStart.getValue();
                        message2.obj = _offlineTotalSize;
                        handleMessage(message2);
                    }
                } else {
                    // A new connection starts with strokes off; the pen's address is sent as its
                    // info.
                    _isReceiveStroke = false;
                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onConnectSuccess.getValue();
                    message.obj = _currentPen;
                    handleMessage(message);

                    Message message1 = Message.obtain();
                    message1.what = ZBPenEventEnum.onGetPenInfo.getValue();
                    message1.obj = _currentPen.penMac;
                    handleMessage(message1);
                }
                // Cleared so that the next connection is not taken for a reconnect.
                _lastPen = null;
            }

            @Override
            public void onStartOfflineDownload(boolean isStartSuccess) {

            }

            @Override
            public void onStopOfflineDownload(boolean isStopSuccess) {

            }

            @Override
            public void onFinishedOfflineDownload(boolean isFinished) {
                // A final progress of {total, total} is sent before the total is reset; sent after
                // the reset, it would report zeros.
                if (isFinished) {
                    Message message1 = Message.obtain();
                    message1.what = ZBPenEventEnum.onOfflineProgress.getValue();
                    message1.obj = new int[]{_offlineTotalSize, _offlineTotalSize};
                    handleMessage(message1);
                }

                _isOnOffline = false;
                _offlineTotalSize = 0;

                if (isFinished) {
                    // Stored data is removed from the pen only after a complete transfer;
                    // onOfflineFinish is sent either way.
                    _tqlPenAgent.RemoveOfflineData();
                }
                Message message = new Message();
                message.what = ZBPenEventEnum.onOfflineFinish.getValue();
                handleMessage(message);
            }

            @Override
            public void onReceiveOfflineProgress(int progress) {
                // Uses _offlineTotalSize as the total; with the fixed 100, a progress of 40 sends
                // {100, 40}.
                Message message1 = Message.obtain();
                message1.what = ZBPenEventEnum.onOfflineProgress.getValue();
                message1.obj = new int[]{_offlineTotalSize, progress};
                handleMessage(message1);
            }

            // Only the battery level is forwarded.
            public void onReceivePenBattery(int battery, boolean isBtPen) {
                Message message = Message.obtain();
                message.what = ZBPenEventEnum.onBatteryChanged.getValue();
                message.obj = battery;
                handleMessage(message);
            }

            @Override
            public void onReceivePenType(String s) {
            }

            @Override
            public void onReceivePenTypeInt(int result) {

            }

            @Override
            public void onReceivePresssureValue(int i1, int i2) {

            }

            @Override
            public void onPenWriteCustomerIDResponse(boolean isWriteSuccess) {

            }

            @Override
            public void onPenPauseOfflineDataTransferResponse(boolean isWriteSuccess) {

            }

            @Override
            public void onPenContinueOfflineDataTransferResponse(boolean isWriteSuccess) {

            }

            @Override
            public void onPenDeleteOfflineDataResponse(boolean isWriteSuccess) {

            }

            @Override
            public void onPenDotTypeResponse(boolean isWriteSuccess) {

            }

            public void onReceivePenMac(String penMac) {
            }

            @Override
            public void onPenChangeLedColorResponse(boolean isSetSuccess) {

            }

            @Override
            public void onReceivePenHandwritingColor(int penColor) {

            }

            @Override
            public void onPenNameSetupResponse(boolean isSuccess) {
            }

            public void onReceivePenName(String penName) {
            }

            public void onPenBeepSetUpResponse(boolean isSuccess) {
            }

            public void onReceivePenBuzzerBuzzes(boolean isOpenBeep) {
            }

            @Override
            public void onPenLedConfigResponse(boolean isSuccess) {

            }

            @Override
            public void onReceivePenLedConfig(int Configtype) {

            }

            @Override
            public void onPenAutoShutdownSetUpResponse(boolean isSuccess) {

            }

            public void onReceivePenAutoOffTime(int autoOffTime) {
            }

            public void onLensOffsetSwitchCallback(boolean isSuccess) {
            }

            @Override
            public void onPenSensitivitySetUpResponse(boolean isSetSuccess) {

            }

            @Override
            public void onReceivePenSensitivity(int sensity) {

            }

            @Override
            public void onPenAutoPowerOnSetUpResponse(boolean isSuccess) {

            }

            @Override
            public void onReceivePenAutoPowerOnModel(boolean isAutoPowerOnModel) {
            }

            public void onPenFactoryResetSetUpResponse(boolean isSuccess) {
            }

            public void onReceivePenMemory(int penMemory) {
            }

            @Override
            public void onReceivePenCustomer(String result) {

            }

            public void onReceivePenDotType(int dotType) {
            }

            @Override
            public void onPenTimetickSetupResponse(boolean isSetSuccess) {

            }

            @Override
            public void onReceivePenFlashType(int erasetype) {

            }

            public void onReceivePenTime(long penTime) {
            }

            @Override
            public void onReceivePenBtFirmware(String s) {

            }

            public void onReceivePenBeepModel(boolean isPenBeepModel) {
            }

            @Override
            public void onReceivePenDataType(byte b) {

            }

            public void onReceivePenBothCommandData(byte[] modeData) {
            }

            @Override
            public void onReceivePenAllStatus(PenStatus penStatus) {

            }

            @Override
            public void onReceivePenMcuTestCode(String s, boolean b, String s1) {

            }

            @Override
            public void onReceivePenEnableLed(boolean result) {

            }

            @Override
            public void onReceivePenMcuVersion(String result) {

            }

            @Override
            public void onReceiveElementCode(ElementCode elementCode, long startCode) {

            }

            @Override
            public void onWriteCmdResult(int cmdResult) {

            }

            @Override
            public void onReceiveInvalidReqCode(boolean isInvalidDevice) {

            }

            @Override
            public void onReceiveInvalidSetCode(boolean isInvalidDevice) {

            }

            @Override
            public void onReceiveInvalidCodeReportingRange(byte[] bytes) {

            }
        };
        _tqlPenAgent.setTQLPenSignalListener(_tqlPenSignal);

        _tqlScanCallback = new BLEScanner.OnBLEScanListener() {
            @Override
            public void onScanResult(final BluetoothDevice device, int rssi, byte[] scanRecord) {

                // TQL results are deduplicated by address, and the address serves as both the mac
                // and the serial.
                ZBPen exitsPen = _scanPenList.stream()
                        .filter(pen -> pen.getPenSerial()
                                .equals(device.getAddress()))
                        .findAny()
                        .orElse(null);
                if (exitsPen == null) {
                    ZBPen pen = new ZBPen();
                    pen.setPenMac(device.getAddress());
                    pen.setPenSerial(device.getAddress());
                    pen.setPenType(ZBPenTypeEnum.TQL);
                    _scanPenList.add(pen);

                    // New pens are added to the list either way, but onScanPen is raised only
                    // during a scanPen session.
                    if (_isScanning) {
                        Message message = Message.obtain();
                        message.what = ZBPenEventEnum.onScanPen.getValue();
                        message.obj = pen;
                        handleMessage(message);
                    }
                }
            }

            @Override
            public void onScanFailed(BLEException e) {

            }
        };
    }

    //endregion

    //region 初始化学思打笔
    private void initTstudyPen() {
        _bleScanCallback = new BleScanCallback() {
            @Override
            public void onScanStarted(boolean isScaning) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

                // Each reported device is wrapped together with its BleDevice, which connectPen
                // and the disconnect calls pass back to the SDK; the serial is the advertised
                // name.
                ZBPen pen = new ZBPen();
                pen.setPenType(ZBPenTypeEnum.TSTUDY);
                pen.setPenSerial(bleDevice.getName());
                pen.setPenMac(bleDevice.getMac());
                pen.setBleDevice(bleDevice);
                _scanPenList.add(pen);

                // As with TQL, onScanPen is raised only while a scanPen session is open; the
                // connectPen scan fills the list silently.
                if (_isScanning) {
                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onScanPen.getValue();
                    message.obj = pen;
                    handleMessage(message);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> list) {

            }
        };
        _blePenStreamCallback = new BlePenStreamCallback() {
            // Only the battery value is forwarded; the memory figures are not passed on.
            public void onRemainBatteryAndMemory(int batteryValue, int totalMemory,
                                                 int usedMemory) {
                Message message = Message.obtain();
                message.what = ZBPenEventEnum.onBatteryChanged.getValue();
                message.obj = batteryValue;
                handleMessage(message);
            }

            public void onPenTimeOrPenOffTime(int penOffMinute, long penTime) {

            }

            public void onWarnActiveReport(int state) {
            }

            public void onCoordDraw(CoordinateInfo coordinateInfo) {
                // The first offline coordinate that arrives while no transfer is active starts
                // one, taking its total from the coordinate info.
                if (!_isOnOffline && coordinateInfo.offline) {
                    _isOnOffline = true;
                    _offlineTotalSize = coordinateInfo.totalSize;
                    Message message1 = Message.obtain();
                    message1.what = ZBPenEventEnum.onOfflineStart.getValue();
                    message1.obj = coordinateInfo.totalSize;
                    handleMessage(message1);
                }
                // State 0 is pen down, 1 is move and 2 is up; unlike the TQL path, pen down
                // carries no coordinate and pen up sends no final move.
                switch (coordinateInfo.state) {
                    case 0:
                        _lastX = -1;
                        _lastY = -1;
                        //此事件为下笔事件，可以根据需要进行处理
                        Message message1 = Message.obtain();
                        message1.what = ZBPenEventEnum.onPenDown.getValue();
                        message1.obj = coordinateInfo.offline;
                        handleMessage(message1);
                        break;
                    case 1:
                        //此事件为笔的移动事件
                        if (_lastX != coordinateInfo.coordX || _lastY != coordinateInfo.coordY) {
                            Message message2 = Message.obtain();
                            message2.what = ZBPenEventEnum.onPenMove.getValue();
                            message2.obj = new Object[]{
                                    coordinateInfo.pageAddress,
                                    coordinateInfo.coordX,
                                    coordinateInfo.coordY,
                                    coordinateInfo.coordForce,
                                    coordinateInfo.offline
                            };
                            handleMessage(message2);

                            _lastX = coordinateInfo.coordX;
                            _lastY = coordinateInfo.coordY;
                        }

                        break;
                    case 2:
                        //此事件为抬起笔事件
                        Message message = Message.obtain();
                        message.what = ZBPenEventEnum.onPenUp.getValue();
                        message.obj = coordinateInfo.offline;
                        handleMessage(message);
                        break;
                }

                // Progress follows every offline coordinate, and the transfer ends when received
                // equals total. For example, totalSize 500 with receiveSize 500 emits progress
                // {500, 500}, then onOfflineFinish.
                if (_isOnOffline && coordinateInfo.offline) {
                    Message message = Message.obtain();
                    message.what = ZBPenEventEnum.onOfflineProgress.getValue();
                    message.obj = new int[]{coordinateInfo.totalSize, coordinateInfo.receiveSize};
                    handleMessage(message);

                    if (coordinateInfo.totalSize == coordinateInfo.receiveSize) {
                        _isOnOffline = false;
                        _offlineTotalSize = 0;

                        Message message1 = Message.obtain();
                        message1.what = ZBPenEventEnum.onOfflineFinish.getValue();
                        handleMessage(message1);
                    }
                }
            }

            // Only the introducer value is forwarded, as the pen info.
            public void onNewSession(String penDMac, String penBtMac, String introducer) {

                Message message = Message.obtain();
                message.what = ZBPenEventEnum.onGetPenInfo.getValue();
                message.obj = introducer;
                handleMessage(message);
            }
        };

    }

    //endregion
}

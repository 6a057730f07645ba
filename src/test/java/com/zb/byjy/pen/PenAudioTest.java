/*
 * Exercises the pen and recording libraries as the app uses them. Two tests drive ZBPenManager
 * with a listener that turns every callback into a short string in a shared list, so the checks
 * compare strings and the waits poll that list. The TQL test depends on its order of steps: dots
 * written before the manager connects come back as offline strokes, and the list is cleared before
 * live strokes so that only those are compared. The third test records through the static
 * AudioTask, then unzips the result and checks its files and its action list.
 */
package com.zb.byjy.pen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.tqltech.tqlpencomm.bean.Dot;
import com.welraria.audio2.AudioActionEnum;
import com.welraria.audio2.AudioTask;
import com.welraria.common.ZBFileUtil;
import com.welraria.pen.ZBPen;
import com.welraria.pen.ZBPenEventLisener;
import com.welraria.pen.ZBPenManager;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart pens through ZBPenManager and pen-and-voice recording through AudioTask. */
public class PenAudioTest extends AppTestBase {

    /**
     * One address is used for the shadow remote device, the scan result and every penWrite, so
     * scanning, connecting and stroke delivery all refer to the same pen.
     */
    private static final String MAC = "00:11:22:33:44:55";

    /** What the app's listener hears, in order. */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * onPenMove adds " offline" only when the offline flag is set, which is how synced strokes are
     * told apart from live ones in the expected strings.
     */
    private final ZBPenEventLisener recorder = new ZBPenEventLisener() {
        public void onScanStart() { events.add("scanStart"); }
        public void onScanPen(ZBPen pen) { events.add("scanPen " + pen.getPenSerial()); }
        public void onScanFinish(List<ZBPen> pens) { events.add("scanFinish " + pens.size()); }
        public void onConnectStart(String mac) { events.add("connectStart"); }
        public void onConnectSuccess(ZBPen pen) { events.add("connected " + pen.getPenMac()); }
        public void onConnectLost(ZBPen pen) { events.add("lost"); }
        public void onConnectFail(String mac) { events.add("fail " + mac); }
        public void onGetPenInfo(String info) { events.add("info " + info); }
        public void onGetBattery(int batteryPower) { events.add("battery " + batteryPower); }
        public void onPenDown(boolean isOnline) { events.add("down"); }
        public void onPenUp(boolean isOnline) { events.add("up"); }
        public void onPenMove(String mac, int x, int y, int pressure, boolean offline) {
            events.add("move " + mac + " " + x + "," + y + " " + pressure + (offline ? " offline" : ""));
        }
        public void onOfflineStart(int totalCount) { events.add("offlineStart " + totalCount); }
        public void onOfflineProgress(int total, int received) { events.add("offline " + received + "/" + total); }
        public void onOfflineFinish() { events.add("offlineFinish"); }
    };

    private static Dot dot(Dot.DotType type, int x, int fx, int y, int force) {
        Dot dot = new Dot();
        dot.SectionID = 1;
        dot.OwnerID = 2;
        dot.BookID = 3;
        dot.PageID = 4;
        dot.x = x;
        dot.fx = fx;
        dot.y = y;
        dot.type = type;
        dot.force = force;
        return dot;
    }

    /**
     * The timeout message is rethrown with the whole event log attached, so a failure shows what
     * did arrive.
     */
    private void waitForEvent(String event) {
        try {
            waitUntil(event, () -> events.contains(event));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + events);
        }
    }

    @Test
    public void tstudyLicenceIsRefusedSoThatPenStaysOff() {
        // Non-null licence bytes with no app key take the Tstudy path. Its refusal shows a toast,
        // and a later connect reports failure for the given name.
        ZBPenManager manager = ZBPenManager.init(MyApp.getInstance(), new byte[]{1, 2, 3, 4}, null);
        assertEquals("Tstudy pen init failed.", lastToast());
        manager.setPenEventLisener(recorder);
        manager.connectPen("TSTUDY-PEN");
        waitForEvent("fail TSTUDY-PEN");
    }

    @Test
    public void tqlPenConnectsSyncsOfflineStrokesAndStreamsLiveOnes() {
        // The shadow adapter has to be enabled before scanning and connecting can proceed.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice pen = adapter.getRemoteDevice(MAC);
        // Written while no app is connected: the pen keeps these in its memory.
        PenCommAgent agent = PenCommAgent.GetInstance(MyApp.getInstance());
        // These two dots are written to the agent singleton before any manager exists. They are
        // the strokes expected back later with the offline flag.
        agent.penWrite(MAC, dot(Dot.DotType.PEN_DOWN, 1, 0, 1, 30));
        agent.penWrite(MAC, dot(Dot.DotType.PEN_UP, 2, 0, 1, 0));

        // The same agent singleton that already holds the stored dots is used after init with an
        // app key and no licence.
        ZBPenManager manager = ZBPenManager.init(MyApp.getInstance(), null, "tql-app-key");
        manager.setPenEventLisener(recorder);
        // the pen is in range
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(pen, null, -50, 0));
        // The scan reports each pen it finds and then the total, so scanFinish 1 means the single
        // queued result was seen.
        manager.scanPen();
        waitForEvent("scanFinish 1");
        assertTrue(events.contains("scanPen " + MAC));

        manager.connectPen(MAC);
        waitForEvent("connected " + MAC);
        // Receiving strokes starts the offline sync first, and its progress has to reach 100/100
        // before offlineFinish.
        manager.startReceiveStroke();
        waitForEvent("offlineFinish");
        // x 1.00 -> 1 / 0.3 * 8 * 1.524 + 0.5 = 41; x 2.00 -> 81
        assertTrue(events.toString(), events.contains("move 1.2.3.4 41,41 30 offline"));
        assertTrue(events.toString(), events.contains("move 1.2.3.4 81,41 0 offline"));
        assertTrue(events.contains("offline 100/100"));

        events.clear();
        // With fx 50, x reads 10.50: 10.50 / 0.3 * 8 * 1.524 + 0.5 = 427.22, kept as 427. Likewise
        // y 20 gives 813, and x 11 with fx 0 gives 447.
        agent.penWrite(MAC, dot(Dot.DotType.PEN_DOWN, 10, 50, 20, 40));
        agent.penWrite(MAC, dot(Dot.DotType.PEN_MOVE, 10, 50, 20, 41));
        agent.penWrite(MAC, dot(Dot.DotType.PEN_MOVE, 11, 0, 20, 42));
        agent.penWrite(MAC, dot(Dot.DotType.PEN_UP, 11, 0, 20, 0));
        // The battery report is written last, so waiting for it lets the whole stroke sequence be
        // compared at once.
        agent.penBattery(MAC, 80, true);
        waitForEvent("battery 80");
        // the first move after a down is always sent; the up point equals the last move, so no extra move
        assertEquals("[down, move 1.2.3.4 427,813 40, move 1.2.3.4 427,813 41, move 1.2.3.4 447,813 42, up, battery 80]",
                events.toString());

        manager.disconnectPen();
        waitForEvent("lost");
        // After the connection is lost, the manager no longer reports receiving strokes.
        assertFalse(manager.isReceiveStroke());
    }

    @Test
    public void recordingKeepsTimedActionsPagesAndCoverInTheZip() throws Exception {
        // Each source file's content is its own name, so a zip entry's bytes show which file it
        // was copied from.
        File dir = new File(MyApp.getInstance().getFilesDir(), "explain");
        File background = new File(MyApp.getInstance().getFilesDir(), "page1.png");
        File sticker = new File(MyApp.getInstance().getFilesDir(), "star.png");
        File cover = new File(MyApp.getInstance().getFilesDir(), "cover-src.png");
        for (File f : new File[]{background, sticker, cover}) {
            ZBFileUtil.writeAllText(f.getPath(), f.getName());
        }
        // The save directory and the cover source are set before StartAudio, since StopAudio
        // writes audio.zip and cover.png from them.
        AudioTask.setAudioSavePath(dir.getPath());
        AudioTask.setCoverPath(cover.getPath());
        AudioTask.StartAudio("#FF0000", 3, 800, 600);
        AudioTask.AddPage("p1", 800, 600, background.getPath(), new ArrayList<>(), new ArrayList<>());
        AudioTask.AddStroke(10, 20);
        AudioTask.AddStrokePoint(11, 21);
        AudioTask.AddSticker("s1", sticker.getPath(), 5, 6, 50, 60, 0);
        AudioTask.UpdateSticker("s1", 7, 8, 50, 60, 90);
        AudioTask.ChangePenColor("#0000FF");
        AudioTask.ChangePenSize(5);
        // Page p2 has no background image, so no image entry is expected for it.
        AudioTask.AddPage("p2", 800, 600, "", new ArrayList<>(), new ArrayList<>());
        AudioTask.ChangePage("p1");
        AudioTask.DeleteStroke(0, 0, 100, 100);
        AudioTask.DeleteSticker("s1");
        String zip = AudioTask.StopAudio();

        assertEquals(new File(dir, "audio.zip").getPath(), zip);
        assertFalse(AudioTask.getIsWorking());
        // Zip entries are keyed by base name only, so entries in subfolders are flattened.
        Map<String, byte[]> entries = unzip(zip);
        assertEquals("page1.png", new String(entries.get("p1.png")));
        assertEquals("cover-src.png", new String(entries.get("cover.png")));
        assertTrue(entries.containsKey("audio.amr"));
        JSONObject data = JSONObject.parseObject(new String(entries.get("data.txt"), "UTF-8"));
        assertEquals("#FF0000", data.getString("PenColor"));
        assertEquals(800, data.getIntValue("InitWidth"));
        assertTrue(data.getLongValue("Duration") >= 0);
        JSONArray actions = data.getJSONArray("ActionList");
        List<AudioActionEnum> kinds = new ArrayList<>();
        // Each AddPage is followed in the list by a ChangePage to the new page. Index 9 is the one
        // that follows p2, and index 10 is the explicit ChangePage back to p1.
        for (int i = 0; i < actions.size(); i++) {
            kinds.add(AudioActionEnum.forValue(actions.getJSONObject(i).getIntValue("A")));
        }
        assertEquals("[AddPage, ChangePage, AddStroke, AddStrokePoint, AddSticker, UpdateSticker, ChangePenColor, "
                + "ChangePenSize, AddPage, ChangePage, ChangePage, DeleteStroke, DeleteSticker]", kinds.toString());
        assertEquals("p1", actions.getJSONObject(10).getString("AP"));

        // the next recording holds its own stickers, also under an id the first one used
        AudioTask.StartAudio("#FF0000", 3, 800, 600);
        // Reusing sticker id s1 in a new recording still stores this recording's own image.
        AudioTask.AddPage("p1", 800, 600, background.getPath(), new ArrayList<>(), new ArrayList<>());
        AudioTask.AddSticker("s1", sticker.getPath(), 5, 6, 50, 60, 0);
        Map<String, byte[]> second = unzip(AudioTask.StopAudio());
        // Index 2 comes after the AddPage and its ChangePage.
        JSONObject added = JSONObject.parseObject(new String(second.get("data.txt"), "UTF-8")).getJSONArray("ActionList").getJSONObject(2);
        assertEquals(AudioActionEnum.AddSticker.getValue(), added.getIntValue("A"));
        // The sticker action's AP field is itself JSON, and its PN names the zip entry that holds
        // the sticker image.
        assertEquals("star.png", new String(second.get(JSONObject.parseObject(added.getString("AP")).getString("PN"))));
    }

    /**
     * A later entry with the same base name replaces an earlier one in the map.
     */
    private static Map<String, byte[]> unzip(String path) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(path))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                entries.put(new File(entry.getName()).getName(), read(in));
            }
        }
        return entries;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read stops at -1, the end of the current entry, so each call copies exactly one entry.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

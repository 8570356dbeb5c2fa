/*
 * Builds the body of a tracking request from device details. The constructor reads the screen size
 * and camera data once, through the weakly held Application. The two serializers later combine
 * those values with the TrackingData fields and the upper-case fields taken from TrackingRequest.
 * getRequestBody sends them as a form body, while customJsonString renders a single-quoted
 * JSON-like string. Both read screenSize and cameraData as filled by the constructor. A collected
 * Application is reported through the SDKListener with code 504 rather than thrown.
 */
package co.ixbenia.sdk.internal;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import co.ixbenia.sdk.IxbeNiaEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

class DDTrackRequest extends TrackingRequest {

    private final ScreenSize screenSize;
    private final CameraData cameraData;
    private final TrackingData trackingData;
    private WeakReference<Application> applicationRef;
    private SDKListener listener;

    DDTrackRequest(SDKListener listener,
                   WeakReference<Application> applicationRef,
                   TrackingData trackingData) {
        this.applicationRef = applicationRef;
        this.listener = listener;
        this.trackingData = trackingData;
        // Screen size is read before camera data, and each check reports an empty context on its
        // own, so a collected Application raises two 504 errors.
        this.screenSize = getScreenSize();
        this.cameraData = getCameraData();
    }

    private CameraData getCameraData() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only a reference whose Application was collected counts as an empty context here. A null
        // reference skips this branch and is treated below as having no camera permission.
        if (applicationRef != null && applicationRef.get() == null) {
            if (listener != null) {
                listener.onError(504, IxbeNiaErrors.ERROR_EMPTY_CONTEXT);
            }
            return new CameraData(false, params);
        }
        // Camera details are read only when the CAMERA permission is granted; otherwise the map
        // stays empty and the flag records false.
        boolean hasCameraPermission = applicationRef != null && applicationRef.get() != null &&
                ContextCompat.checkSelfPermission(applicationRef.get(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (hasCameraPermission) {
            params = readCameraData();
        }
        return new CameraData(hasCameraPermission, params);
    }

    private ScreenSize getScreenSize() {
        // This dereferences applicationRef without a null check, so it relies on the constructor
        // receiving a non-null reference.
        if (applicationRef.get() == null) {
            if (listener != null) {
                listener.onError(504, IxbeNiaErrors.ERROR_EMPTY_CONTEXT);
            }
            return null;
        }

        WindowManager wm = (WindowManager) applicationRef.get().getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager, null is returned with no listener call, unlike the
        // empty-context case.
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // The density goes into the ScreenSize constructor, and Display.getSize then fills its
            // x and y, so ScreenSize serves as the Point that the call writes into.
            ScreenSize screenSize = new ScreenSize(dm.densityDpi);
            display.getSize(screenSize);
            return screenSize;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Boolean hasFlash(CameraCharacteristics characteristics) {
        // CameraCharacteristics.get returns null when the device does not report the key, and that
        // case is read as no flash.
        final Boolean result = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (result == null) {
            return false;
        } else {
            return result;
        }
    }

    private ArrayMap<String, String> readCameraCharacteristics(CameraCharacteristics characteristics) {
        ArrayMap<String, String> camera = new ArrayMap<>();
        // INFO_VERSION exists only from API 28, so on older versions the map holds just the flash
        // entry, for example {flash=false}.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = characteristics.get(CameraCharacteristics.INFO_VERSION);
            camera.put("name", name);
        }
        Boolean flash = hasFlash(characteristics);
        String flashValue = flash ? "true" : "false";
        camera.put("flash", flashValue);
        return camera;
    }

    private ArrayMap<String, String> readCameraData() {
        ArrayMap<String, String> cameras = new ArrayMap<>();
        // Only the first camera id is inspected. With no cameras, an API level below 21, or any
        // exception from the camera service, the empty map is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager manager = ((CameraManager) applicationRef.get().getSystemService(Context.CAMERA_SERVICE));
                if (manager != null) {
                    String[] list = manager.getCameraIdList();
                    if (list.length > 0) {
                        cameras = readCameraCharacteristics(manager.getCameraCharacteristics(list[0]));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return cameras;
    }

    String customJsonString() {
        String jsJsonEvents;
        // A null event list is written as the literal [], while a present list is serialized event
        // by event.
        if (trackingData.events != null) {
            List<String> eventList = new ArrayList<>();
            for (IxbeNiaEvent event : trackingData.events) {
                eventList.add(event.customJsonString());
            }
            jsJsonEvents = IxbeNiaUtils.stringOrEmpty(eventList);
        } else {
            jsJsonEvents = "[]";
        }
        // Formatting with Locale.US keeps the %d numbers in ASCII digits whatever the device
        // locale is.
        return String.format(Locale.US,
                "{'cid':'%s', 'ddv':'%s', 'ddvc':'%s', 'ddk':'%s', 'request':'%s', 'os':'%s', " +
                        "'osr':'%s', 'osn':'%s', 'osv':%d, 'mdl': '%s', 'screen_x':'%d', 'screen_y':'%d', " +
                        "'screen_d':'%d', 'events':'%s', 'camera':'%s', 'mdl':'%s', 'prd':'%s', 'mnf':'%s', " +
                        "'dev':'%s', 'hrd':'%s', 'fgp':'%s', 'tgs':'%s'}",
                trackingData.cid, "1.6.3", trackingData.ddvc, trackingData.ddk, trackingData.request, "Android", OSR,
                OSN, OSV, MDL, screenSize.x, screenSize.y, screenSize.getDensity(), jsJsonEvents, cameraData.customJsonString(), MDL,
                PRD, MNF, DEV, HRD, FGP, TGS);
    }

    RequestBody getRequestBody() {
        final String request = IxbeNiaUtils.stringOrEmpty(trackingData.request);
        final String ua = IxbeNiaUtils.stringOrEmpty(trackingData.ua);
        String events;
        if (trackingData.events == null) {
            events = "[]";
        } else {
            List<String> eventList = new ArrayList<>();
            for (IxbeNiaEvent event : trackingData.events) {
                eventList.add(event.customJsonString());
            }
            // List.toString joins the event strings with a comma and a space inside brackets, so
            // two events give "[e1, e2]" and an empty list gives "[]".
            events = eventList.toString();
        }
        final String camera = cameraData.customJsonString();
        String mdl;
        // Each nullable device field is replaced by an empty string, so the form carries every key
        // even when the value is missing.
        if (MDL == null) {
            mdl = "";
        } else {
            mdl = MDL;
        }
        String prd;
        if (PRD == null) {
            prd = "";
        } else {
            prd = PRD;
        }
        String mnf;
        if (MNF == null) {
            mnf = "";
        } else {
            mnf = MNF;
        }
        String dev;
        if (DEV == null) {
            dev = "";
        } else {
            dev = DEV;
        }
        String hrd;
        if (HRD == null) {
            hrd = "";
        } else {
            hrd = HRD;
        }
        String fgp;
        if (FGP == null) {
            fgp = "";
        } else {
            fgp = FGP;
        }
        String tgs;
        if (TGS == null) {
            tgs = "";
        } else {
            tgs = TGS;
        }
        // Fields are added in a fixed order and form-encoded by OkHttp. Unlike customJsonString,
        // this body also carries ua.
        FormBody.Builder bodyFormBuilder = new FormBody.Builder();
        bodyFormBuilder.add("cid", trackingData.cid);
        bodyFormBuilder.add("ddv", "1.6.3");
        bodyFormBuilder.add("ddvc", trackingData.ddvc);
        bodyFormBuilder.add("ddk", trackingData.ddk);
        bodyFormBuilder.add("request", request);
        bodyFormBuilder.add("os", "Android");
        bodyFormBuilder.add("osr", OSR);
        bodyFormBuilder.add("osn", OSN);
        // Numbers become strings by concatenation with an empty string, so an OS value or a screen
        // width of 1080 becomes "1080".
        bodyFormBuilder.add("osv", OSV + "");
        bodyFormBuilder.add("ua", ua);
        bodyFormBuilder.add("screen_x", screenSize.x + "");
        bodyFormBuilder.add("screen_y", screenSize.y + "");
        bodyFormBuilder.add("screen_d", screenSize.getDensity() + "");
        bodyFormBuilder.add("events", events);
        bodyFormBuilder.add("camera", camera);
        bodyFormBuilder.add("mdl", mdl);
        bodyFormBuilder.add("prd", prd);
        bodyFormBuilder.add("mnf", mnf);
        bodyFormBuilder.add("dev", dev);
        bodyFormBuilder.add("hrd", hrd);
        bodyFormBuilder.add("fgp", fgp);
        bodyFormBuilder.add("tgs", tgs);
        return bodyFormBuilder.build();
    }

}

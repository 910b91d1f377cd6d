package com.telroren.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * 系统定位：先回报最近一次的已知位置，再请求新的位置。没有定位权限或没有可用定位源时回调失败。
 */
public class LocationHelper {
    private static final long TWO_MINUTES = 2 * 60 * 1000;

    /**
     * 定位结果
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onLocationFailed();
    }

    private final LocationManager locationManager;
    private LocationListener listener;
    private final android.location.LocationListener updates = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * 持续接收位置更新（网络定位，至少间隔 1 分钟），直到 release
     */
    public void startLocation() {
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60_000L, 0f, updates, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            fail();
        }
    }

    /**
     * 回报最近一次的已知位置，并请求一次新的位置
     */
    public void requestSingleLocation() {
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null && listener != null) {
                listener.onLocationChanged(last);
            }
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, updates, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            fail();
        }
    }

    /**
     * 停止位置更新
     */
    public void release() {
        locationManager.removeUpdates(updates);
    }

    /**
     * location 是否比 current 更好：current 为空、新了两分钟以上，或不旧且精度不差
     */
    public boolean isBetterLocation(Location location, Location current) {
        if (current == null) {
            return true;
        }
        long timeDelta = location.getTime() - current.getTime();
        if (timeDelta > TWO_MINUTES) {
            return true;
        }
        if (timeDelta < -TWO_MINUTES) {
            return false;
        }
        return location.getAccuracy() <= current.getAccuracy() || timeDelta > 0 && location.getAccuracy() - current.getAccuracy() <= 200;
    }

    private void fail() {
        if (listener != null) {
            listener.onLocationFailed();
        }
    }
}

/*
 * Collects Bluetooth devices from the bonded-device list and from scan callbacks into one map
 * keyed by address, turning each BluetoothDevice into a Peripheral that carries name, bond state,
 * class, UUIDs, profile connection state and advertising data. onScanResult sends each result to a
 * builder for ScanResult or for DeviceScanResult, and both builders start from createPeripheral;
 * it then counts the sighting and merges repeats into the stored entry. loadBondedDevices fills
 * the same map once, until clear() resets it. buildBleInfo and getStatistics read the shared maps.
 * Connection state comes from the BluetoothProfileManager passed in, so its proxies must be
 * requested first or every device reads as disconnected.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import cn.jiguang.commons.bean.BleInfo;
import cn.jiguang.commons.bean.EddystoneData;
import cn.jiguang.commons.bean.Peripheral;
import cn.jiguang.commons.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙设备管理器类
 * 负责设备创建、管理和统计信息处理
 */
public class BluetoothDeviceManager {

    /**
     * Stored peripheral per MAC address; scan results are merged into the stored entry in place,
     * while bonded loading overwrites it by address.
     */
    private final ConcurrentHashMap<String, Peripheral> devices = new ConcurrentHashMap<>();
    /**
     * Number of scan callbacks per MAC address; bonded loading never touches it, so a device known
     * only as bonded has no count here.
     */
    private final ConcurrentHashMap<String, Integer> discoveryCounts = new ConcurrentHashMap<>();
    /**
     * Guards loadBondedDevices so it runs once per clear() cycle.
     */
    private final AtomicBoolean bondedLoaded = new AtomicBoolean(false);

    /**
     * Source of the A2DP and headset connection states read while building each peripheral.
     */
    private final BluetoothProfileManager profileManager;

    public BluetoothDeviceManager(BluetoothProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    /**
     * 创建基本的设备信息
     */
    private Peripheral createPeripheral(BluetoothDevice device) {
        // Null in gives null out, and every caller treats null as nothing to record.
        if (device == null) {
            return null;
        }

        try {
            Peripheral peripheral = new Peripheral();
            peripheral.setAddress(device.getAddress());
            // An unnamed device gets an empty name, never null.
            peripheral.setName(device.getName() != null ? device.getName() : "");
            peripheral.setBondState(device.getBondState());

            // 设置设备类信息和类型
            BluetoothClass deviceClass = device.getBluetoothClass();
            // Without a class, the device class, type and class services stay unset, and only the
            // profile checks below can assign a type.
            if (deviceClass != null) {
                peripheral.setDeviceClass(deviceClass.getDeviceClass());
                // 使用DeviceTypeProcessor设置设备类型
                DeviceTypeProcessor.setDeviceType(peripheral, device, deviceClass);
            }

            // 添加UUID信息
            ParcelUuid[] uuids = device.getUuids();
            if (uuids != null) {
                for (ParcelUuid uuid : uuids) {
                    if (uuid != null) {
                        peripheral.addUuid(uuid.toString());
                    }
                }
            }

            // 创建EddystoneData
            EddystoneData eddystoneData = new EddystoneData();
            // 获取A2DP和耳机连接状态
            int a2dpState = profileManager.getA2dpConnectionState(device);
            // A type still 0 after class-based typing is filled from the connected profile. A2DP
            // is checked first, so a device connected on both profiles ends with type 8, because
            // the headset branch then sees a non-zero type.
            if (a2dpState == BluetoothA2dp.STATE_CONNECTED) {
                eddystoneData.setConnected(1);
                if (peripheral.getType() == 0) {
                    peripheral.setType(8); // A2DP设备
                }
            }

            int headsetState = profileManager.getHeadsetConnectionState(device);
            if (headsetState == BluetoothHeadset.STATE_CONNECTED) {
                eddystoneData.setConnected(1);
                if (peripheral.getType() == 0) {
                    peripheral.setType(1);
                }
            }

            // 检查设备别名
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above the flags hold 1 if an alias exists, else 0; the scan-record
                // path later overwrites this with the advertise flags.
                eddystoneData.setFlags(device.getAlias() != null ? 1 : 0);
            }

            // Each class service that is present adds a fixed code 1–9, in the order checked, and
            // connected A2DP and headset then add 11 and 12. A class with AUDIO and RENDER and a
            // connected A2DP device gives [1, 8, 11].
            List<Integer> services = new ArrayList<>();
            if (deviceClass != null) {
                // 解析设备服务
                if (deviceClass.hasService(BluetoothClass.Service.AUDIO)) {
                    services.add(1);
                }
                if (deviceClass.hasService(BluetoothClass.Service.TELEPHONY)) {
                    services.add(2);
                }
                if (deviceClass.hasService(BluetoothClass.Service.NETWORKING)) {
                    services.add(3);
                }
                if (deviceClass.hasService(BluetoothClass.Service.OBJECT_TRANSFER)) {
                    services.add(4);
                }
                if (deviceClass.hasService(BluetoothClass.Service.CAPTURE)) {
                    services.add(5);
                }
                if (deviceClass.hasService(BluetoothClass.Service.POSITIONING)) {
                    services.add(6);
                }
                if (deviceClass.hasService(BluetoothClass.Service.LIMITED_DISCOVERABILITY)) {
                    services.add(7);
                }
                if (deviceClass.hasService(BluetoothClass.Service.RENDER)) {
                    services.add(8);
                }
                if (deviceClass.hasService(BluetoothClass.Service.INFORMATION)) {
                    services.add(9);
                }
            }

            // 添加已连接的音频配置文件
            if (a2dpState == BluetoothA2dp.STATE_CONNECTED) {
                services.add(11);
            }
            if (headsetState == BluetoothHeadset.STATE_CONNECTED) {
                services.add(12);
            }

            eddystoneData.setServices(services);
            peripheral.setEddystoneData(eddystoneData);

            return peripheral;
        } catch (Exception e) {
            // Any failure while reading the device drops it: the error is logged and null is
            // returned, so the caller records nothing.
            Logger.error("BluetoothDeviceManager", "create peripheral failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * 从ScanResult创建设备
     */
    private Peripheral createPeripheralFromScanResult(ScanResult result) {
        if (result == null || result.getDevice() == null) {
            return null;
        }

        try {
            Peripheral peripheral = createPeripheral(result.getDevice());
            if (peripheral != null) {
                // RSSI is only known from a scan, so it is set on top of the base peripheral.
                peripheral.setRssi(result.getRssi());

                // 更新EddystoneData
                if (result.getScanRecord() != null) {
                    EddystoneData eddystoneData = peripheral.getEddystoneData();
                    // Fallback for a peripheral without EddystoneData; the normal createPeripheral
                    // path already attaches one.
                    if (eddystoneData == null) {
                        eddystoneData = new EddystoneData();
                        peripheral.setEddystoneData(eddystoneData);
                    }

                    // Replaces the alias-based flags value from createPeripheral with the
                    // advertised flags.
                    eddystoneData.setFlags(result.getScanRecord().getAdvertiseFlags());
                    eddystoneData.setDeviceName(result.getScanRecord().getDeviceName() != null
                            ? result.getScanRecord().getDeviceName() : "");
                    eddystoneData.setTxPowerLevel(result.getScanRecord().getTxPowerLevel());

                    // 扩展属性处理
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        eddystoneData.setPrimaryPhy(result.getPrimaryPhy());
                        eddystoneData.setSecondaryPhy(result.getSecondaryPhy());
                        // TX_POWER_NOT_PRESENT is the platform marker for no value, so in that
                        // case the field keeps its default instead of storing the marker.
                        if (result.getTxPower() != ScanResult.TX_POWER_NOT_PRESENT) {
                            eddystoneData.setTxPower(result.getTxPower());
                        }
                    }

                    // 通过IBeaconParser解析扫描记录
                    IBeaconParser.parseIBeacon(result, peripheral);
                }
            }

            return peripheral;
        } catch (Exception e) {
            Logger.error("BluetoothDeviceManager", "create peripheral from scan result failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * 从旧版API的结果创建设备
     */
    private Peripheral createPeripheralFromLegacyResult(DeviceScanResult result) {
        if (result == null || result.device == null) {
            return null;
        }

        try {
            Peripheral peripheral = createPeripheral(result.device);
            if (peripheral != null) {
                peripheral.setRssi(result.rssi);

                // 从原始扫描记录中解析设备名称
                if (result.scanRecord != null && result.scanRecord.length > 2) {
                    int index = 0;
                    // Stops two bytes before the end so that the type byte at index + 1 is always
                    // in range.
                    while (index < result.scanRecord.length - 2) {
                        int fieldLength = result.scanRecord[index] & 0xFF;
                        // A zero length marks padding after the last structure, so parsing ends
                        // there.
                        if (fieldLength == 0) {
                            break;
                        }

                        int fieldType = result.scanRecord[index + 1] & 0xFF;
                        // The length byte counts the type byte plus the data, so a name needs a
                        // length above 1 and the whole structure must fit. For bytes [5, 0x09,
                        // 'A', 'B', 'C', 'D'] the end check is 0 + 5 + 1 = 6 ≤ 6, and the four
                        // bytes from index 2 give the name "ABCD".
                        if ((fieldType == 0x09 || fieldType == 0x08) && fieldLength > 1
                                && (index + fieldLength + 1) <= result.scanRecord.length) {
                            byte[] nameBytes = new byte[fieldLength - 1];
                            System.arraycopy(result.scanRecord, index + 2, nameBytes, 0,
                                    fieldLength - 1);
                            // Decoded with the platform default charset.
                            String deviceName = new String(nameBytes);
                            if (!TextUtils.isEmpty(deviceName)) {
                                peripheral.setName(deviceName);
                                // The first non-empty name wins and replaces the name taken from
                                // the device object.
                                break;
                            }
                        }
                        // Skips the length byte plus fieldLength bytes to reach the next
                        // structure, from 0 to 6 in the example above.
                        index += (fieldLength + 1);
                    }
                }
            }
            return peripheral;
        } catch (Exception e) {
            Logger.error("BluetoothDeviceManager", "create peripheral from legacy result failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * 构建蓝牙信息对象
     */
    public BleInfo buildBleInfo(BluetoothAdapter bluetoothAdapter) {
        BleInfo bleInfo = new BleInfo();

        // With no adapter, the result still lists every stored peripheral, but the adapter fields
        // keep their defaults.
        if (bluetoothAdapter != null) {
            bleInfo.setName(bluetoothAdapter.getName() != null ? bluetoothAdapter.getName() : "");
            bleInfo.setAddress(bluetoothAdapter.getAddress() != null ? bluetoothAdapter.getAddress() : "");
            bleInfo.setScanMode(bluetoothAdapter.getScanMode());
            bleInfo.setState(bluetoothAdapter.getState());
        }

        // 添加所有设备
        for (Peripheral device : devices.values()) {
            // The stored Peripheral objects are added in the map's unspecified iteration order.
            bleInfo.addPeripheral(device);
        }

        return bleInfo;
    }

    /**
     * 获取设备统计信息
     */
    public String getStatistics() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nDevice Statistics:\n");
        sb.append(String.format("Total unique devices: %d\n", devices.size()));

        // 统计各类型设备数量
        ConcurrentHashMap<Integer, Integer> typeCount = new ConcurrentHashMap<>();
        // Tallies devices by type code: types 8, 8 and 1 give "Type 8: 2" and "Type 1: 1".
        for (Peripheral device : devices.values()) {
            int type = device.getType();
            Integer existing = typeCount.get(type);
            typeCount.put(type, existing != null ? existing + 1 : 1);
        }

        sb.append("\nDevice types:\n");
        for (Map.Entry<Integer, Integer> entry : typeCount.entrySet()) {
            sb.append(String.format("  Type %d: %d devices\n", entry.getKey(), entry.getValue()));
        }

        // 统计发现次数
        sb.append("\nDiscovery counts:\n");
        for (Map.Entry<String, Integer> entry : discoveryCounts.entrySet()) {
            sb.append(String.format("  %s: found %d times\n", entry.getKey(), entry.getValue()));
        }

        // 计算平均发现次数
        int dctotal = 0;
        for (Integer count : discoveryCounts.values()) {
            dctotal += count;
        }
        // Mean over addresses seen by scans only: counts {A: 3, B: 1} give 4 / 2 = 2.00, and an
        // empty map gives 0 instead of dividing by zero.
        double average = discoveryCounts.isEmpty() ? 0 : (double) dctotal / discoveryCounts.size();
        sb.append(String.format("\nAverage discoveries per device: %.2f\n", average));

        return sb.toString();
    }

    /**
     * 处理扫描结果回调
     */
    public void onScanResult(Object result) {
        if (result == null) {
            return;
        }

        try {
            Peripheral device = null;

            // Accepts the platform ScanResult and the DeviceScanResult wrapper; any other type is
            // logged and ignored.
            if (result instanceof ScanResult) {
                device = createPeripheralFromScanResult((ScanResult) result);
            } else if (result instanceof DeviceScanResult) {
                device = createPeripheralFromLegacyResult((DeviceScanResult) result);
            } else {
                Logger.error("BluetoothDeviceManager", "unknown result type: " + result.getClass().getName());
                return;
            }

            // 如果解析成功，添加到设备列表
            if (device != null && device.getAddress() != null) {
                String macAddress = device.getAddress();
                // The count is raised before merging, so it includes this sighting: the third scan
                // of an address logs discoveries=3.
                Integer previous = discoveryCounts.get(macAddress);
                int count = previous != null ? previous + 1 : 1;
                discoveryCounts.put(macAddress, count);

                // 合并重复发现的设备信息
                Peripheral existingDevice = devices.get(macAddress);
                // A repeat sighting is folded by PeripheralMerger into the stored object, which
                // keeps its identity; the new peripheral is then discarded.
                if (existingDevice != null) {
                    PeripheralMerger.mergePeripheral(existingDevice, device);
                    Logger.info("BluetoothDeviceManager", String.format(
                            "merged device info: %s, type=%d, discoveries=%d",
                            macAddress, existingDevice.getType(), count));
                } else {
                    devices.put(macAddress, device);
                    Logger.info("BluetoothDeviceManager", String.format(
                            "added new device: %s, type=%d",
                            macAddress, device.getType()));
                }
            }
        } catch (Exception e) {
            // A failure in one result is logged and swallowed so that later callbacks still run.
            Logger.error("BluetoothDeviceManager", "process result failed: " + e.getMessage());
        }
    }

    /**
     * 清空设备列表
     */
    public void clear() {
        // Resets both maps and the bonded flag, so the next loadBondedDevices call loads again.
        devices.clear();
        discoveryCounts.clear();
        bondedLoaded.set(false);
    }

    /**
     * 加载已配对设备
     */
    public void loadBondedDevices(BluetoothAdapter bluetoothAdapter) {
        // The flag is set before the adapter null check, so a first call with a null adapter still
        // uses up the single load until clear().
        if (!bondedLoaded.compareAndSet(false, true)) {
            return;
        }

        if (bluetoothAdapter == null) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices != null) {
            Logger.info("BluetoothDeviceManager", "processing " + bondedDevices.size() + " bonded devices");

            for (BluetoothDevice device : bondedDevices) {
                if (device != null) {
                    try {
                        Peripheral peripheral = createPeripheral(device);
                        if (peripheral != null) {
                            // A bonded entry replaces any stored peripheral with the same address,
                            // including one merged from scans, and adds no discovery count.
                            devices.put(device.getAddress(), peripheral);
                            Logger.info("BluetoothDeviceManager", "added bonded device: "
                                    + device.getName() + ", type: " + peripheral.getType());
                        }
                    } catch (Exception e) {
                        // A failing device is logged and skipped, and the remaining bonded devices
                        // still load.
                        Logger.error("BluetoothDeviceManager", "process bonded device failed: " + e.getMessage());
                    }
                }
            }
        }
    }
}

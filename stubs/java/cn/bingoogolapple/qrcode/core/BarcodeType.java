// Stands in for BGAQRCode 1.3's cn.bingoogolapple.qrcode.core.BarcodeType.
package cn.bingoogolapple.qrcode.core;

/**
 * Which codes a scanner decodes.
 */
public enum BarcodeType {
    ONLY_QR_CODE
}

package fr.jalterix.wslibrary.core.data.offer;

public class CouponResponse {
}

package com.telroren.guitarworld.second.model;

import com.telroren.base.BaseViewModel;

public class BuyOrderRefundViewModel extends BaseViewModel {
}

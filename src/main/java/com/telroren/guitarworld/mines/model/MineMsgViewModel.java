package com.telroren.guitarworld.mines.model;

import com.telroren.base.BaseViewModel;

public class MineMsgViewModel extends BaseViewModel {
}

package com.telroren.guitarworld.mines.model;

import com.telroren.base.BaseViewModel;

public class GuitarPrintViewModel extends BaseViewModel {
}

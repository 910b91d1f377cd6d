package com.telroren.guitarworld.login.vm;

import com.telroren.base.BaseViewModel;

public class LoginFindAccountVM extends BaseViewModel {
}

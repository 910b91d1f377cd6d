// Stand-in for the wheel view library (com.contrarywind), not served: told the row a wheel
// settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

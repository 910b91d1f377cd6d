/*
 * One entry of a training list, with a name, a resource id and a validity flag.
 */
package com.telroren.models;

public class TrainChild {
    private String name;
    private int footResId;
    /**
     * Defaults to true, so the no-argument constructor yields a valid entry; the three-argument
     * constructor sets the flag explicitly.
     */
    private boolean isValid = true;

    public TrainChild() {
    }

    public TrainChild(String name, int footResId, boolean isValid) {
        this.name = name;
        this.footResId = footResId;
        this.isValid = isValid;
    }

    public int getFootResId() {
        return footResId;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setFootResId(int footResId) {
        this.footResId = footResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}

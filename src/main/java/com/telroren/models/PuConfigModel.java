/*
 * Serializable id-and-name pair, so it can travel through Java serialization.
 */
package com.telroren.models;

import java.io.Serializable;

public class PuConfigModel implements Serializable {

    public int id;

    public String name;
}

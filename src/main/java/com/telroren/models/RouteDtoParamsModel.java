/*
 * Extra route parameters holding an id and a name, both as strings.
 */
package com.telroren.models;

public class RouteDtoParamsModel {

    public String id;

    public String name;
}

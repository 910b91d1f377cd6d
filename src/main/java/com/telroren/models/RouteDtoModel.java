/*
 * Routing target: a page name, an id and extra params as a RouteDtoParamsModel.
 */
package com.telroren.models;

public class RouteDtoModel {
    public String page;
    public String id;
    public RouteDtoParamsModel params;
}

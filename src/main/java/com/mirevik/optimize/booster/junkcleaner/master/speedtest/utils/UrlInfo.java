/*
 * Holds one speed-test server entry as a plain mutable bean. It stores the URL, the host, the
 * coordinates, the distance, the naming fields and three int settings. No value is validated or
 * derived. Unset strings stay null and unset ints stay 0, and toString prints every field.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest.utils;

public class UrlInfo {

    /**
     * The full URL is kept separately from host, and the two are never checked against each other.
     */
    private String url;
    /**
     * Latitude and longitude are kept as strings and are never parsed, so malformed values pass
     * through unchanged.
     */
    private String lat;
    private String lon;
    /**
     * An int, so any fractional distance must already be rounded or truncated by whoever calls
     * setDistance.
     */
    private int distance;
    private String name;
    private String country;
    private String cc;
    private String sponsor;
    private String id;
    /**
     * The int flags below carry no meaning inside this class. They are stored and returned as
     * given.
     */
    private int preferred;
    private int https_functional;
    private String host;
    private int force_ping_select;

    public String getCc() {
        return cc;
    }

    public String getCountry() {
        return country;
    }

    public int getDistance() {
        return distance;
    }

    public int getForce_ping_select() {
        return force_ping_select;
    }

    public String getHost() {
        return host;
    }

    public int getHttps_functional() {
        return https_functional;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public int getPreferred() {
        return preferred;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getUrl() {
        return url;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setForce_ping_select(int force_ping_select) {
        this.force_ping_select = force_ping_select;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHttps_functional(int https_functional) {
        this.https_functional = https_functional;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferred(int preferred) {
        this.preferred = preferred;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes and int fields without them, and a null
        // string prints as the word null.
        return "UrlInfo{" +
                "url='" + url + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", distance=" + distance +
                ", name='" + name + '\'' +
                ", country='" + country + '\'' +
                ", cc='" + cc + '\'' +
                ", sponsor='" + sponsor + '\'' +
                ", id='" + id + '\'' +
                ", preferred=" + preferred +
                ", https_functional=" + https_functional +
                ", host='" + host + '\'' +
                ", force_ping_select=" + force_ping_select +
                '}';
    }
}

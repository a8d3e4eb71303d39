/*
 * Holds seven independent fault flags, one per sensor reading: PM2.5, VOC, HCHO, CH4, humidity,
 * temperature and CO2. Each flag starts false and changes only through its setter, with no
 * validation or coupling between flags.
 */
package com.gizwits.mrfuture.bean;

public class DeviceError {

    /**
     * Like every field here, a primitive boolean, so an unset flag reads as false, meaning no
     * fault, rather than null.
     */
    private boolean fault_PM25;

    private boolean fault_VOC;

    private boolean fault_HCHO;

    private boolean fault_CH4;

    private boolean fault_Humidity;

    private boolean fault_Temperature;

    private boolean fault_CO2;

    /**
     * Each getter simply returns the stored flag, so a caller sees whatever the last setter call
     * wrote.
     */
    public boolean isFault_PM25() {
        return fault_PM25;
    }

    public void setFault_PM25(boolean fault_PM25) {
        this.fault_PM25 = fault_PM25;
    }

    public boolean isFault_VOC() {
        return fault_VOC;
    }

    public void setFault_VOC(boolean fault_VOC) {
        this.fault_VOC = fault_VOC;
    }

    public boolean isFault_HCHO() {
        return fault_HCHO;
    }

    public void setFault_HCHO(boolean fault_HCHO) {
        this.fault_HCHO = fault_HCHO;
    }

    public boolean isFault_CH4() {
        return fault_CH4;
    }

    public void setFault_CH4(boolean fault_CH4) {
        this.fault_CH4 = fault_CH4;
    }

    public boolean isFault_Humidity() {
        return fault_Humidity;
    }

    public void setFault_Humidity(boolean fault_Humidity) {
        this.fault_Humidity = fault_Humidity;
    }

    public boolean isFault_Temperature() {
        return fault_Temperature;
    }

    public void setFault_Temperature(boolean fault_Temperature) {
        this.fault_Temperature = fault_Temperature;
    }

    public boolean isFault_CO2() {
        return fault_CO2;
    }

    public void setFault_CO2(boolean fault_CO2) {
        this.fault_CO2 = fault_CO2;
    }
}

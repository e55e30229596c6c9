/*
 * Holds three string values, each initialised to an empty string so its getter returns "" until
 * the matching setter is called; each value has one setter and one getter.
 */
package telveto.WetherMap;

public class ItemBean {
    private String name = "";
    private String ido = "";
    private String kdo = "";

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setIdo(String ido) {
    	this.ido = ido;
    }

    public String getIdo() {
        return this.ido;
    }

    public void setKdo(String kdo) {
       this.kdo = kdo;
    }

    public String getKdo() {
        return this.kdo;
    }
}

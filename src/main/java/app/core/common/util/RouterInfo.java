/*
 * Plain holder for one router entry. The constructor sets all four strings, but the fields are
 * public and not final, so they can be reassigned later.
 */
package app.core.common.util;

/**
 * One router's brand, model and default login.
 */
public class RouterInfo {
    public String brand, type, username, password;

    public RouterInfo(String brand, String type, String username, String password) {
        this.brand = brand;
        this.type = type;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}

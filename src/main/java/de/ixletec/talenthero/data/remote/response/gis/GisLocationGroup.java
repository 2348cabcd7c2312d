/*
 * Groups GisLocation entries under one list field; the getter returns the stored reference, which
 * is null until the setter runs.
 */
package de.ixletec.talenthero.data.remote.response.gis;

import de.ixletec.talenthero.data.model.GisLocation;

import java.util.List;

public class GisLocationGroup {

    private List<GisLocation> locations;

    public List<GisLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<GisLocation> locations) {
        this.locations = locations;
    }
}

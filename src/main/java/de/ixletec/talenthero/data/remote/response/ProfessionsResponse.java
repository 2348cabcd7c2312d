/*
 * Carries the list of profession FilterInfo entries from a remote response; the getter returns the
 * stored list itself, null until set.
 */
package de.ixletec.talenthero.data.remote.response;

import de.ixletec.talenthero.data.model.FilterInfo;

import java.util.List;

public class ProfessionsResponse {

    private List<FilterInfo> professions;

    public List<FilterInfo> getProfessions() {
        return professions;
    }

    public void setProfessions(List<FilterInfo> professions) {
        this.professions = professions;
    }

}

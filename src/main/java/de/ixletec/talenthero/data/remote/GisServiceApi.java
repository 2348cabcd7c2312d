package de.ixletec.talenthero.data.remote;

import de.ixletec.talenthero.data.remote.response.gis.GisLocationGroup;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The term goes into the URL path and is percent-encoded by Retrofit. typeLevel and count are sent
 * as query parameters.
 */
public interface GisServiceApi {

    /**
     * Returns location suggestions for given term.
     * @param query The search term
     * @return a list of possible locations
     */
    @GET("locations/suggest/{term}")
    Observable<List<GisLocationGroup>> getLocationSuggestions(@Path("term") String query, @Query("typeLevel")
            String typeLevel, @Query("count") int count);
}

package de.ixletec.talenthero.data.remote;

import de.ixletec.talenthero.data.model.Application;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.data.model.SubscriptionSearchObject;
import de.ixletec.talenthero.data.model.search.SendSearchSubscriptionResponse;
import de.ixletec.talenthero.data.remote.response.CompaniesGroup;
import de.ixletec.talenthero.data.remote.response.DocumentsResponse;
import de.ixletec.talenthero.data.remote.response.EntriesGroup;
import de.ixletec.talenthero.data.remote.response.EventGroup;
import de.ixletec.talenthero.data.remote.response.InterestGroup;
import de.ixletec.talenthero.data.remote.response.ProfessionsResponse;
import de.ixletec.talenthero.data.remote.response.SubscriptionResponse;
import de.ixletec.talenthero.data.remote.response.talenthero.category.CategoryGroup;
import de.ixletec.talenthero.data.remote.response.talenthero.category.JobGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoint declarations. Boxed parameters (Integer, Long, Double) may be null: Retrofit
 * leaves a null query parameter out of the URL, so callers pass null to omit coordinates, distance
 * or paging. Primitive int and boolean values are always sent. Path values must not be null and
 * are percent-encoded. Queries marked encoded=true, categories and graduation, are sent as given,
 * so the caller must encode them beforehand. Some Java parameter names differ from the query
 * names: count in getCategories is sent as details, query as anyString, and presenterId as
 * companyId. getCompanies takes longitude before latitude, the reverse of every other method, so
 * positional arguments must follow that order. distance is a Long in getEvents but an Integer in
 * searchJobs and home. The getJobs, getEvents and home overloads differ in arity and types. Pick
 * the one whose parameters match what is to be sent, because a parameter an overload lacks is
 * never sent.
 */
public interface TalentHeroServiceApi {

    /**
     * Returns eventgroups from talenthero
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param distance The distance in km.
     * @return Eventgroups observable
     */
    @GET("events")
    Observable<EventGroup> getEvents(@Query("latitude") Double latitude,
                                   @Query("longitude") Double longitude,
                                   @Query("distance") Long distance);

    /**
     * Returns eventgroups from talenthero
     * @param limit the number of items to return
     * @param offset the zero based starting index
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param distance The distance in km.
     * @return Eventgrps observable
     */
    @GET("events")
    Observable<EventGroup> getEvents(@Query("limit") Integer limit,
                                   @Query("offset") Integer offset,
                                   @Query("latitude") Double latitude,
                                   @Query("longitude") Double longitude,
                                   @Query("distance") Long distance);



    /**
     * Returns jobcategroupes from talenthero
     * @param count include job count info if yes
     * @return Job-category-group observable
     */
    @GET("categories")
    Observable<CategoryGroup> getCategories(@Query("details") boolean count);


    /**
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @return presenter per ranking list
     */
    @GET("presenter")
    Observable<CompaniesGroup> getCompanies(@Query("longitude") Double longitude,
                                   @Query("latitude") Double latitude,
                                   @Query(encoded=true, value="categories") String category);

    /**
     * @param customerId The users id
     * @param subscriptionId The subscription id
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @param count flag to add the number of available jobs to the result.
     * @return job entries
     */
    @GET("{customerId}/subscriptions/{subscriptionId}")
    Observable<JobGroup> getJobsSearchSubscription(@Path("customerId") String customerId,
                                          @Path("subscriptionId") String subscriptionId,
                                          @Query("limit") int limit,
                                          @Query("offset") int offset,
                                          @Query("count") boolean count);

    /**
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @return job entries
     */
    @GET("jobs")
    Observable<JobGroup> getJobs(@Query("latitude") Double latitude,
                        @Query("longitude") Double longitude,
                        @Query("limit") int limit,
                        @Query("offset") int offset);

    /**
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @return job entries
     */
    @GET("jobs")
    Observable<JobGroup> getJobs(@Query("limit") int limit,
                        @Query("offset") int offset);

    /**
     * No coordinates are sent with this overload, and distance is absent here and in the next two.
     */
    @GET("jobs")
    Observable<JobGroup> getJobs(@Query("limit") Integer limit,
                        @Query("offset") Integer offset,
                        @Query(encoded=true, value="categories") String category,
                        @Query("count") boolean count);

    /**
     * No offset is sent by this overload; use the next one to page.
     */
    @GET("jobs")
    Observable<JobGroup> getJobs(@Query("limit") Integer limit,
                        @Query("latitude") Double latitude,
                        @Query("longitude") Double longitude,
                        @Query(encoded=true, value="categories") String category,
                        @Query("count") boolean count);

    /**
     * Full set of paging, location and category parameters, but still no distance.
     */
    @GET("jobs")
    Observable<JobGroup> getJobs(@Query("limit") Integer limit,
                        @Query("offset") Integer offset,
                        @Query("latitude") Double latitude,
                        @Query("longitude") Double longitude,
                        @Query(encoded=true, value="categories") String category,
                        @Query("count") boolean count);

    /**
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param distance The distance in km
     * @param query search query string
     * @param presenterId the id of the presenter to request the jobs from.
     * @param category the job category id to search for jobs.
     * @param graduation the id of the desired type of graduation.
     * @param sortBy sorting criteria.
     * @param countWanted flag to add the number of available jobs to the result.
     * @return job entries observable
     */
    @GET("jobs")
    Observable<JobGroup> searchJobs(@Query("limit") Integer limit,
                                  @Query("offset") Integer offset,
                                  @Query("latitude") Double latitude,
                                  @Query("longitude") Double longitude,
                                  @Query("distance") Integer distance,
                                  @Query("anyString") String query,
                                  @Query("companyId") String presenterId,
                                  @Query(encoded=true, value="categories") String category,
                                  @Query(encoded=true, value="graduation") String graduation,
                                  @Query("sortBy") String sortBy,
                                  @Query("count") boolean countWanted);

    /**
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param distance The distance in km
     * @param query search query string
     * @param presenterId the id of the presenter to request the jobs from.
     * @param category the job category id to search for jobs.
     * @param graduation the id of the desired type of graduation.
     * @param sortBy sorting criteria.
     * @param countWanted flag to add the number of available jobs to the result.
     * @return job entries observable
     */
    @GET("home")
    Observable<EntriesGroup> home(@Query("limit") Integer limit,
                            @Query("offset") Integer offset,
                            @Query("latitude") Double latitude,
                            @Query("longitude") Double longitude,
                            @Query("distance") Integer distance,
                            @Query("anyString") String query,
                            @Query("companyId") String presenterId,
                            @Query(encoded=true, value="categories") String category,
                            @Query(encoded=true, value="graduation") String graduation,
                            @Query("sortBy") String sortBy,
                            @Query("count") boolean countWanted);

    /**
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param category the job category id to search for jobs.
     * @param countWanted flag to add the number of available jobs to the result.
     * @return job entries observable
     */
    @GET("home")
    Observable<EntriesGroup> home(@Query("limit") Integer limit,
                            @Query("offset") Integer offset,
                            @Query("latitude") Double latitude,
                            @Query("longitude") Double longitude,
                            @Query(encoded=true, value="categories") String category,
                            @Query("count") boolean countWanted);

    /**
     * @param limit The number of results to return.
     * @param offset The 0-based starting index.
     * @param category the job category id to search for jobs.
     * @param countWanted flag to add the number of available jobs to the result.
     * @return job entries observable
     */
    @GET("home")
    Observable<EntriesGroup> home(@Query("limit") Integer limit,
                         @Query("offset") Integer offset,
                         @Query(encoded=true, value="categories") String category,
                         @Query("count") boolean countWanted);

    /**
     * @param latitude The latitude coordinates.
     * @param longitude The longitude coordinates.
     * @param category the job category id to search for jobs.
     * @param countWanted flag to add the number of available jobs to the result.
     * @return job entries observable
     */
    @GET("home")
    Observable<EntriesGroup> home(@Query("limit") Integer limit,
                         @Query("latitude") Double latitude,
                         @Query("longitude") Double longitude,
                         @Query(encoded=true, value="categories") String category,
                         @Query("count") boolean countWanted);

    /**
     * The body's unset numeric fields hold 0 rather than null, so they cannot be left out the way
     * null query values are.
     */
    @POST("{customerId}/subscriptions")
    Observable<SendSearchSubscriptionResponse> setSearchSubscription(@Path("customerId") String customerId,
                               @Body SubscriptionSearchObject data);

    /**
     * Both path values are required; subscriptionId names the entry to delete for that customer.
     */
    @DELETE("{customerId}/subscriptions/{subscriptionId}")
    Observable<SubscriptionResponse> deleteSearchSubscription(@Path("customerId") String customerId,
                         @Path("subscriptionId") String subscriptionId);

    /**
     * Returns all search subscriptions of a user
     *
     * @param customerId The id of the user
     */
    @GET("{customerId}/subscriptions")
    Observable<SubscriptionResponse> getSearchSubscriptions(@Path("customerId") String customerId);

    /**
     * @param jobId The job id.
     * @return job details
     */
    @GET("jobs/{id}")
    Observable<JobDetail> getJobDetail(@Path("id") String jobId, @Query("latitude") Double latitude,
                              @Query("longitude") Double longitude);

    /**
     * Loads job detail for a company
     * @param companyId Company id
     * @return job detail
     */
    @GET("companies/{id}")
    Observable<JobDetail> getCompanyDetail(@Path("id") String companyId);

    /**
     * Returns list of professions
     * @return parsed array of parsed values
     */
    @GET("professions")
    Observable<ProfessionsResponse> getProfessions();

    /**
     *  Returns all interest groups from the talenthero api.
     * @return retrofit observable
     */
    @GET("interests")
    Observable<InterestGroup> getInterests();

    /**
     * The caller builds the complete multipart body; no parts are declared here.
     */
    @POST("files")
    Observable<DocumentsResponse> uploadDocuments(@Body RequestBody multipartBody);

    /**
     * Same path id and body type as getPdf below; only the last path segment differs.
     */
    @POST("jobs/{id}/send")
    Observable<ResponseBody> sendApplication(@Path("id") String jobId, @Body Application data);

    /**
     * Returns an API PDF object for the given jobId and {@link Application}.
     * @param jobId Job Id.
     * @param data Application data.
     * @return PDF.
     */
    @POST("jobs/{id}/pdf")
    Observable<Pdf> getPdf(@Path("id") String jobId, @Body Application data);

    /**
     * Values for the sortBy parameter of searchJobs and home.
     */
    String SORT_BY_RELEVANCE = "ranking";
    String SORT_BY_DATE = "date";
    String SORT_BY_DISTANCE = "distance";

    /**
     * Source retention: the annotation is dropped at compile time and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SortBy {}

}

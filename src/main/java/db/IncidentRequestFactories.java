package db;

import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest_Factory;

public abstract class IncidentRequestFactories {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final CreateIncidentRequest_Factory createIncidentRequestFactory = new CreateIncidentRequest_Factory();
}

/*
 * Assembles the processing pipeline once per holder: each stage is given the one built before it,
 * and the Pipeline is given the HandlerDispatcher.
 */
package app.core2;

public final class PipelineHolder {
    public final Pipeline pipeline;

    public PipelineHolder() {
        HeadStage headStage = new HeadStage();
        ValidationStage validationStage = new ValidationStage(headStage);
        FilterStage enrichmentStage = new FilterStage(validationStage);
        HandlerDispatcher transformStage = new HandlerDispatcher(enrichmentStage);
        pipeline = new Pipeline(transformStage);
    }
}

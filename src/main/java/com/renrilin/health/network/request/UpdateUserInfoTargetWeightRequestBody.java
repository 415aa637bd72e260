/*
 * Carries a user's target weight, a target status id and a declaration text as a request body.
 * None of the fields is annotated, so with Gson's default naming each JSON key is the field name
 * itself, and renaming a field changes the key sent.
 */
package com.renrilin.health.network.request;

public class UpdateUserInfoTargetWeightRequestBody {
    private float targetWeight;
    private int targetStatusId;
    private String declaration;

    /**
     * Lets callers start empty and fill the body through the setters; fields never set stay at 0,
     * 0 and null.
     */
    public UpdateUserInfoTargetWeightRequestBody() {

    }

    public UpdateUserInfoTargetWeightRequestBody(float targetWeight, int targetStatusId, String declaration) {
        this.targetWeight = targetWeight;
        this.targetStatusId = targetStatusId;
        this.declaration = declaration;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public int getTargetStatusId() {
        return targetStatusId;
    }

    public void setTargetStatusId(int targetStatusId) {
        this.targetStatusId = targetStatusId;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }
}

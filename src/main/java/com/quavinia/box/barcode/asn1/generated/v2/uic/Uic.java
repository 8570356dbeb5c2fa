package com.quavinia.box.barcode.asn1.generated.v2.uic;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.CPERUnalignedCoder;
import com.obvivia.metadata.ProjectInfo;

/**
 * The compiled UIC barcode specification (modules under asn1asn_module*): the project that this
 * specification's coders attach to. It was compiled under a trial whose stamp has passed, so the
 * runtime refuses to encode or decode with these coders.
 */
public class Uic extends ASN1Project {

    private static final Uic project = new Uic();

    private static final ProjectInfo info = new ProjectInfo(null, null, "2000-01-01");

    @Override
    public ProjectInfo getProjectInfo() {
        return info;
    }

    /**
     * A new canonical unaligned PER coder attached to this project.
     */
    public static CPERUnalignedCoder getCPERUnalignedCoder() {
        return new CPERUnalignedCoder(project);
    }
}

// Fills the page's placeholders; PrivacyActivity calls these when the page has loaded.
function fill(name, value) {
    for (const e of document.getElementsByClassName(name)) e.textContent = value;
}
function setCompany(name) { fill('company', name); }
function textModify(appName) { fill('app', appName); }
function setQQ(mail) { fill('mail', mail); }
